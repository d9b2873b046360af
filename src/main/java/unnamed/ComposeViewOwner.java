/*
 * Holds an AndroidComposeView and a settable DefaultStylesHolder slot; construction also
 * null-checks DefaultStylesHolder.defaultValue.
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class ComposeViewOwner implements ViewOwner {
    public DefaultStylesHolder stylesHolder;
    public final AndroidComposeView view;

    public ComposeViewOwner(AndroidComposeView view) {
        this.view = view;
        DefaultStylesHolder.defaultValue.getClass();
    }
}

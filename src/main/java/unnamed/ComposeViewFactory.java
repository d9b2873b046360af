package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;

public interface ComposeViewFactory {
    /**
     * Builds a ResultProvider for the given compose view.
     */
    ResultProvider create(AbstractComposeView abstractComposeView);
}

/*
 * Creates a no-argument Kotlin function for a given AbstractComposeView.
 */
package unnamed;

import androidx.compose.ui.platform.AbstractComposeView;
import kotlin.jvm.functions.Function0;

public interface ComposeViewFactory {
    Function0 create(AbstractComposeView abstractComposeView);
}

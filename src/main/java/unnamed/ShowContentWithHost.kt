package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHost

/**
 * A screen's [content] with the app's snackbar layer: the host of the app's snackbar controller
 * (SnackbarLocals.localSnackbar) at its bottom, which shows the messages the app sends. The scaffolds inside the
 * content draw no second host ([localHosted]).
 */
object ShowContentWithHost {
    /** Whether the content is inside this layer, whose host shows the app's snackbar. */
    @JvmField
    val localHosted = staticCompositionLocalOf { false }

    @JvmStatic
    @Composable
    fun show(content: @Composable () -> Unit) {
        Box(Modifier.fillMaxSize()) {
            CompositionLocalProvider(localHosted provides true, content)
            NotificationSnackbarHost(SnackbarLocals.localSnackbar.current.controller, Modifier.align(Alignment.BottomCenter))
        }
    }
}

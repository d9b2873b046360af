package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

/** A screen's message for the user: [message], or none. */
data class MessageEvent(val message: String?)

/** The effects that show a screen's messages. */
object MessageEffects {
    /**
     * Shows [event]'s message, when it has one, as a short snackbar of the app's snackbar controller
     * (SnackbarLocals.localSnackbar), once for each new message.
     */
    @JvmStatic
    @Composable
    fun showMessage(event: MessageEvent) {
        val controller = SnackbarLocals.localSnackbar.current.controller
        LaunchedEffect(event) {
            event.message?.let { controller.showSnackbar(SnackbarVisuals(it, null, SnackbarDuration.Short, null, null)) }
        }
    }
}

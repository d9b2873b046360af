package unnamed

import androidx.compose.runtime.Composable

/**
 * The page screen's message host for its state (PageScreenKt calls it before the content with the app's snackbar
 * layer). Placeholder: the built page states carry no message; the page's messages (its load errors) reach the app's
 * snackbar controller through the view model's message delegate, and ShowContentWithHost shows them.
 */
object ListItemImpl {
    @JvmStatic
    @Composable
    fun SnackbarHostCommon(state: ImageErrorInfo) = Unit
}

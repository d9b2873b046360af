package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.collectSnackbarMessages

/**
 * MainActivity's content: the first commit's layers (MainActivityContent: the activity's locals, then the app's theme
 * around AppContent, which hands on to this package's MainActivityContent and [EntryPointContent]). [onContextMenuChanged] hears the context menu the UI shows.
 */
@Composable
fun EntryPointUi(onContextMenuChanged: (ContextMenuState?) -> Unit) {
    MainActivityContent(LocalContext.current as MainActivity, 0).invoke(currentComposer, 0)
}

/**
 * What MainActivity's content inside the app's theme (de.dradefen.audiothek.MainActivityContent, which AppContent hands
 * on to) does not do: the messages that the app sends show as snackbars of the app's snackbar controller, which the
 * screens' snackbar hosts draw.
 */
@Composable
fun EntryPointContent(activity: MainActivity) {
    val snackbar = activity.snackbarHostController
    val snackbarFactory = SnackbarLocals.localSnackbarFactory.current as SnackbarVisualsFactory
    LaunchedEffect(snackbar, snackbarFactory) { collectSnackbarMessages(activity.consumableMessagesSender, snackbarFactory, snackbar.controller) }
}

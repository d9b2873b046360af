package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import de.dradefen.audiothek.MainActivity

/**
 * MainActivity's content: the first commit's layers (MainActivityContent: the activity's locals, then the app's theme
 * around AppContent, which hands on to this package's MainActivityContent). [onContextMenuChanged] hears the context menu the UI shows.
 */
@Composable
fun EntryPointUi(onContextMenuChanged: (ContextMenuState?) -> Unit) {
    MainActivityContent(LocalContext.current as MainActivity, 0).invoke(currentComposer, 0)
}

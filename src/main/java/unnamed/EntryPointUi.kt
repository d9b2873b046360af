package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import de.briritra.ardplayer.lib.compose.layouts.ArdPlayerStickyAudioScaffoldLayout
import de.dradefen.audiothek.MainViewModel

/**
 * MainActivity's content, in the app's theme: the navigation host, following the app navigator that the main view
 * model holds, in the player's scaffold, whose mini player shows the item the player holds. [onContextMenuChanged]
 * hears the context menu the UI shows.
 */
@Composable
fun EntryPointUi(onContextMenuChanged: (ContextMenuState?) -> Unit) {
    val mainViewModel: MainViewModel = viewModel()
    val content: @Composable () -> Unit = {
        val uiState by mainViewModel.uiState.collectAsStateWithLifecycle()
        ArdPlayerStickyAudioScaffoldLayout(uiState.playerUiState.mediaItem?.title) { AppNavHost(mainViewModel.navigator) }
    }
    ThemedComposables.AudiothekTheme(rememberComposableLambda(-229492608, true, content), currentComposer, 0)
}

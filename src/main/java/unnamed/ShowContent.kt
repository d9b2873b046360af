package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import de.dradefen.audiothek.ui.show.mobile.ShowScreenContent
import de.dradefen.audiothek.ui.show.settings.dialog.R

/**
 * The show screen's content (ShowContentKt.ShowContent, which the show's ShowScreenContent calls and which stands
 * nowhere): a followed show's settings button (its event, NavigateToAudiothekSettings, opens the settings sheet) over the
 * first commit's page, ui/show/mobile/ShowScreenContent, with the list's state; [onEvent] gets the page's events,
 * [onRefresh] reloads the show, [onLoadNextPage] asks for the next page of episodes.
 */
@Composable
internal fun ShowContent(state: ShowPageState, onEvent: (Any) -> Unit, onRefresh: () -> Unit, onLoadNextPage: () -> Unit) {
    val listState = rememberLazyListState()
    Column(Modifier.fillMaxSize()) {
        if (state is ShowPageData && state.isSubscribed) {
            TextButton({ onEvent(NavigateToAudiothekSettings(state.id)) }) { Text(stringResource(R.string.show_settings_dialog_title)) }
        }
        Box(Modifier.weight(1f)) {
            ShowScreenContent(state, PaddingValues(), onRefresh, onLoadNextPage, listState, onEvent).invoke(this, currentComposer, 0)
        }
    }
}

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import de.dradefen.audiothek.ui.show.mobile.ShowScreenContent

/**
 * The show screen's content (ShowContentKt.ShowContent, which the show's ShowScreenContent calls and which stands
 * nowhere): the first commit's page, ui/show/mobile/ShowScreenContent, with the list's state; [onEvent] gets the page's
 * events, [onRefresh] reloads the show, [onLoadNextPage] asks for the next page of episodes.
 */
@Composable
internal fun ShowContent(state: ShowPageState, onEvent: (Any) -> Unit, onRefresh: () -> Unit, onLoadNextPage: () -> Unit) {
    val listState = rememberLazyListState()
    Box(Modifier.fillMaxSize()) {
        ShowScreenContent(state, PaddingValues(), onRefresh, onLoadNextPage, listState, onEvent).invoke(this, currentComposer, 0)
    }
}

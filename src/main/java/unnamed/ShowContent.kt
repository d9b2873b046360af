package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.ui.show.settings.dialog.R

/**
 * Stand-in for the show screen's content (ShowContent, which ShowScreenContent calls and which stands nowhere): the
 * show's title over the titles of the episodes loaded so far. Before the show has come, nothing is shown. A tapped
 * episode plays, and a followed show's settings open from the button under its title: both as teaser events to
 * [onEvent] (the view model's teaser interactor). The list's end in sight asks for the next page of episodes ([onEndOfList]).
 */
@Composable
internal fun ShowContent(state: ShowUiState, onEvent: (AnalyticsEvent) -> Unit, onEndOfList: () -> Unit) {
    val content = state as? ShowUiState.Content
    val show = content?.programSet ?: return
    val listState = rememberLazyListState()
    val atEnd by remember { derivedStateOf { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index == listState.layoutInfo.totalItemsCount - 1 } }
    LaunchedEffect(atEnd, show.items?.size) { if (atEnd) onEndOfList() }
    LazyColumn(Modifier.fillMaxSize(), listState) {
        item { Text(show.title.orEmpty(), Modifier.padding(16.dp), style = MaterialTheme.typography.titleLarge) }
        if (content.isInGroupings) item {
            TextButton({ onEvent(NavigateToAudiothekSettings(content.programSetId)) }) { Text(stringResource(R.string.show_settings_dialog_title)) }
        }
        items(show.items.orEmpty()) { episode ->
            Text(episode.title.orEmpty(), Modifier.clickable {
                onEvent(PlayPauseEvent(AudioKey(episode.id), UiTeaserTrackingData.EMPTY, null, 8))
            }.padding(16.dp, 4.dp))
        }
    }
}

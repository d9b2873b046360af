package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleResumeEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradefen.audiothek.ui.show.settings.dialog.OnBackClick
import de.dradefen.audiothek.ui.show.settings.dialog.OnDismiss
import de.dradefen.audiothek.ui.show.settings.dialog.OnGroupingSelect
import de.dradefen.audiothek.ui.show.settings.dialog.OnPushToggle
import de.dradefen.audiothek.ui.show.settings.dialog.OnRefresh
import de.dradefen.audiothek.ui.show.settings.dialog.R
import de.dradefen.audiothek.ui.show.settings.dialog.ShowSettingsDialogViewModel
import de.dradefen.apps.ui.design.system.common.R as CommonR
import de.dradefen.apps.ui.design.system.icons.R as IconsR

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

/**
 * Stand-in for the show's settings sheet (the Java ShowSettingsDialog reads another version's state): back, the show's
 * push switch (while the device lets the app notify; else its label saying so), and unfollowing the show [showId],
 * which closes the sheet. On each resume the device's notification switch is read again.
 */
@Composable
internal fun ShowSettingsSheet(showId: String, viewModel: ShowSettingsDialogViewModel) {
    val state = viewModel.showStateFlow.collectAsStateWithLifecycle().value as? ShowSettingsContent
    LifecycleResumeEffect(viewModel) {
        viewModel.onUiEvent(OnRefresh)
        onPauseOrDispose { }
    }
    Surface {
        Column(Modifier.padding(8.dp)) {
            Row {
                IconButton({ viewModel.onUiEvent(OnBackClick) }) {
                    Icon(painterResource(IconsR.drawable.ic_chevron_left), stringResource(CommonR.string.content_description_navigate_back))
                }
                Text(stringResource(R.string.show_settings_dialog_title), Modifier.padding(8.dp), style = MaterialTheme.typography.titleLarge)
            }
            if (state == null) return@Column
            if (state.notificationsEnabled) {
                Row(Modifier.toggleable(state.isPushSubscribed) { viewModel.onUiEvent(OnPushToggle(it)) }.padding(8.dp)) {
                    Text(stringResource(R.string.show_settings_dialog_push_label), Modifier.weight(1f))
                    Switch(state.isPushSubscribed, null)
                }
            } else {
                Text(stringResource(R.string.show_settings_dialog_push_label_unavailable), Modifier.padding(8.dp))
            }
            TextButton({
                viewModel.onUiEvent(OnGroupingSelect(showId))
                viewModel.onUiEvent(OnDismiss)
            }) { Text(stringResource(R.string.show_settings_dialog_unsubsceibe_show)) }
        }
    }
}

@file:JvmName("PlaylistPageContent")

package de.dradefen.audiothek.ui.myard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.R
import de.dradefen.audiothek.views.widgets.PlayButtonState
import de.dradefen.audiothek.functionality.search.data.SearchResultGroupsMapper
import unnamed.AudioKey
import unnamed.SelectableTeaser
import unnamed.myArdTeaser
import unnamed.EditPlaylistState
import unnamed.PlaylistPageContentState
import unnamed.PlaylistPageUiEvent
import unnamed.PlaylistPageUiState
import unnamed.SettingsHolder
import unnamed.TeaserInteractor
import unnamed.topBar

/**
 * A playlist's page, as PlaylistScreenContent shows it over the page's state (it called it ComposerSetters.renderPage,
 * which stands nowhere): the top bar with the playlist's name and the back button (it sends NavigateBack) over the
 * play button (PlayAll; disabled for an empty playlist, a pause button while the playlist plays) and its entries' cards
 * (TeaserKt's, through the view model's teaser [interactor]) in the playlist's order. Before the page has loaded, nothing is shown; the header's cover is not shown yet.
 * The edit button enters and leaves the edit mode; in it each entry's check box selects it through the [interactor]
 * (SetSelected), and the delete button deletes the selected ones.
 */
@Composable
fun PlaylistPage(state: PlaylistPageUiState, onUiEvent: (PlaylistPageUiEvent) -> Unit, interactor: TeaserInteractor) {
    val page = state as? PlaylistPageContentState ?: return
    val scroll = TopAppBarDefaults.pinnedScrollBehavior()
    Column(Modifier.fillMaxSize().nestedScroll(scroll.nestedScrollConnection)) {
        topBar(SettingsHolder.settings.current as PaddingValues, { onUiEvent(PlaylistPageUiEvent.NavigateBack) }, Modifier, scroll, page.title)
        // The play button plays the playlist (from the entry that plays, else from its first), or pauses it.
        val editing = page.editState as? EditPlaylistState
        Row {
            Button({ onUiEvent(PlaylistPageUiEvent.PlayAll) }, Modifier.padding(16.dp, 8.dp), page.playButton != PlayButtonState.Disabled) {
                Text(stringResource(if (page.playButton == PlayButtonState.Playing) R.string.stage_audio_pause else R.string.stage_audio_play))
            }
            TextButton({ onUiEvent(if (editing == null) PlaylistPageUiEvent.EnterEditMode else PlaylistPageUiEvent.ExitEditMode) }) {
                Text(stringResource(R.string.edit_title_action))
            }
            if (editing != null) TextButton({ onUiEvent(PlaylistPageUiEvent.DeleteSelected) }, enabled = editing.selected.isNotEmpty()) {
                Text(stringResource(R.string.delete_title_action))
            }
        }
        Column(Modifier.verticalScroll(rememberScrollState())) {
            for ((index, model) in page.teasers.withIndex()) {
                val teaser = SearchResultGroupsMapper.toTeaser(model)
                val card = if (editing == null) teaser else SelectableTeaser(teaser, AudioKey(teaser.id) in editing.selected, false)
                myArdTeaser(card, interactor, null, 0, index, Modifier.padding(16.dp, 4.dp))
            }
        }
    }
}

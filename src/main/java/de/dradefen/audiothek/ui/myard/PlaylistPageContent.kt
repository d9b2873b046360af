@file:JvmName("PlaylistPageContent")

package de.dradefen.audiothek.ui.myard

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import unnamed.PlaylistPageContentState
import unnamed.PlaylistPageUiEvent
import unnamed.PlaylistPageUiState
import unnamed.SettingsHolder
import unnamed.topBar

/**
 * A playlist's page, as PlaylistScreenContent shows it over the page's state (it called it ComposerSetters.renderPage,
 * which stands nowhere): the top bar with the playlist's name and the back button (it sends NavigateBack) over the
 * titles of its entries in the playlist's order. Before the page has loaded, nothing is shown; the header, the play
 * button and the edit mode are not shown yet.
 */
@Composable
fun PlaylistPage(state: PlaylistPageUiState, onUiEvent: (PlaylistPageUiEvent) -> Unit) {
    val page = state as? PlaylistPageContentState ?: return
    val scroll = TopAppBarDefaults.pinnedScrollBehavior()
    Column(Modifier.fillMaxSize().nestedScroll(scroll.nestedScrollConnection)) {
        topBar(SettingsHolder.settings.current as PaddingValues, { onUiEvent(PlaylistPageUiEvent.NavigateBack) }, Modifier, scroll, page.title)
        Column(Modifier.verticalScroll(rememberScrollState())) {
            for (teaser in page.teasers) Text(teaser.title.orEmpty(), Modifier.padding(16.dp, 4.dp))
        }
    }
}

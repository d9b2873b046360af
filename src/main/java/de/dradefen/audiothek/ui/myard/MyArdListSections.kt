@file:JvmName("MyArdListSections")

package de.dradefen.audiothek.ui.myard

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import de.dradefen.apps.ui.page.mobile.teaser.TeaserEventRef2
import unnamed.ActionClose
import unnamed.ComposeFunctionItems
import unnamed.CreatePlaylistTeaser
import unnamed.DeselectAction
import unnamed.EmptyState
import unnamed.EmptyStateLoading
import unnamed.EventDispatcher
import unnamed.GridState
import unnamed.MenuItem2
import unnamed.Playlist2
import unnamed.PlaylistDialogs
import unnamed.PlaylistRoute
import unnamed.PlaylistTeaser
import unnamed.PlaylistUiAction
import unnamed.RefreshEvent
import unnamed.RequestParams
import unnamed.SectionList
import unnamed.SelectAction
import unnamed.Teaser
import unnamed.UiTeaserTrackingData
import unnamed.topBar
import de.dradefen.apps.ui.page.mobile.R as PageR

/**
 * A My area list's top bar and the list under it, as PlaylistScaffold shows them over the list's state (R8 had merged
 * them into ComposeContentLambda4 and ComposeContentLambda5): the title with the back button (it sends [ActionClose]),
 * then a progress indicator while the list loads, the empty list's title and message, or the rows of the loaded list:
 * its chips (a tap goes to the list's teaser interactor, which hands it to the list's selection) and its sections'
 * titles over their teasers' titles (a tapped playlist opens its page). The playlists' create button (in the header
 * section, and under an empty list that offers it) asks for the create dialog, and the list's pending dialog shows
 * over it. The teasers' cards and the error's retry are not shown yet.
 */
@Composable
fun MyArdListTopBar(
    state: Any,
    onAction: (Any?) -> Unit,
    contentPadding: PaddingValues,
    scroll: TopAppBarScrollBehavior,
) {
    val title = when (state) {
        is EmptyStateLoading -> state.title
        is EmptyState -> state.titleResId
        is GridState -> state.title
        else -> null
    }
    topBar(contentPadding, { onAction(ActionClose) }, Modifier, scroll, title?.let { stringResource(it) })
}

@Composable
fun MyArdListBody(state: Any, padding: PaddingValues, onAction: (Any?) -> Unit) {
    val dialog = (state as? GridState)?.action ?: (state as? EmptyState)?.modalAction
    if (dialog != null) PlaylistDialogs.PlaylistHost(dialog, onAction, currentComposer, 0)
    when (state) {
        is EmptyStateLoading -> Box(Modifier.fillMaxSize().padding(padding)) {
            CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
        is EmptyState -> Column(Modifier.fillMaxSize().padding(padding).padding(16.dp)) {
            Text(stringResource(state.emptyTitleResId), style = MaterialTheme.typography.titleMedium)
            state.messageResId?.let { Text(stringResource(it)) }
            if (state.hasCreatePlaylistOption) CreatePlaylistButton { onAction(PlaylistUiAction.Navigate) }
        }
        is GridState -> LazyColumn(Modifier.fillMaxSize(), contentPadding = padding) {
            for (row in state.data) when (row) {
                is ComposeFunctionItems -> item {
                    Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 16.dp)) {
                        for (chip in row.items) FilterChip(chip.active, {
                            state.navigation.onTeaserEvent(
                                if (chip.active) DeselectAction(chip.urlParameter, UiTeaserTrackingData.EMPTY)
                                else SelectAction(chip, UiTeaserTrackingData.EMPTY),
                            )
                        }, { Text(chip.title) }, Modifier.padding(end = 8.dp))
                    }
                }
                is SectionList -> {
                    row.title?.let {
                        item { Text(it, Modifier.padding(16.dp), style = MaterialTheme.typography.titleMedium) }
                    }
                    // The create teaser (CreatePlaylistButton stands nowhere) asks the list's interactor for the dialog.
                    items(row.teasers.filterIsInstance<CreatePlaylistTeaser>()) {
                        CreatePlaylistButton { state.navigation.onTeaserEvent(RefreshEvent) }
                    }
                    items(row.teasers.filterIsInstance<Teaser>()) { teaser ->
                        if (teaser is PlaylistTeaser) PlaylistRow(teaser, state.navigation as TeaserInteractorImpl)
                        else Text(teaser.title, Modifier.padding(16.dp, 4.dp))
                    }
                }
            }
        }
    }
}

@Composable
private fun CreatePlaylistButton(onClick: () -> Unit) =
    TextButton(onClick, Modifier.padding(8.dp, 0.dp)) { Text(stringResource(de.dradefen.audiothek.R.string.new_playlist)) }

/**
 * A playlist's row: a tap opens its page, a long press shows the playlist card's menu items delete and rename under it
 * (as TeaserKt's toContextMenuConfig builds them; the card's popup, ContextMenuPopup, stands nowhere, and its play,
 * queue and download items are not shown): each sends its event through the list's interactor, which has the list show
 * the confirmation or the name dialog.
 */
@Composable
private fun PlaylistRow(teaser: PlaylistTeaser, interactor: TeaserInteractorImpl) {
    var expanded by remember { mutableStateOf(false) }
    Column {
        Text(teaser.title, Modifier.combinedClickable(onLongClick = { expanded = !expanded }) {
            interactor.dependencies.navigator.navigate(PlaylistRoute(teaser.playlistId))
        }.padding(16.dp, 4.dp))
        if (expanded) PlaylistMenu(teaser, interactor) { expanded = false }
    }
}

@Composable
private fun PlaylistMenu(teaser: PlaylistTeaser, interactor: TeaserInteractorImpl, onClose: () -> Unit) =
    Row(Modifier.padding(horizontal = 8.dp)) {
        val playlist = Playlist2(teaser.id, teaser.title)
        val tracking = RequestParams(UiTeaserTrackingData.EMPTY, 11)
        val items = listOf(
            MenuItem2(PageR.string.context_menu_playlist_delete, EventDispatcher(TeaserEventRef2(interactor), playlist, tracking, 1)),
            MenuItem2(PageR.string.context_menu_playlist_rename, EventDispatcher(TeaserEventRef2(interactor), playlist, tracking, 2)),
        )
        for (item in items) TextButton({
            onClose()
            item.onClick()
        }) { Text(stringResource(item.labelRes)) }
    }

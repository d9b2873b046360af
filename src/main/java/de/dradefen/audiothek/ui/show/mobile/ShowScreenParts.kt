@file:JvmName("ShowScreenParts")

package de.dradefen.audiothek.ui.show.mobile

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import de.dradefen.audiothek.show.PlayNextEpisodeEvent
import de.dradefen.audiothek.show.SortOrderChangedEvent
import de.dradefen.audiothek.ui.compound.R
import de.briritra.ardplayer.lib.R as PlayerR
import unnamed.ButtonStatePlaying
import unnamed.EpisodeRowsLambda
import unnamed.EpisodesListWidget
import unnamed.NavigateToAudiothekSettings
import unnamed.SeriesEpisode
import unnamed.ShowPageData
import unnamed.SortButtonState
import unnamed.SortedOrder

/** The page's loading indicator (IconComposable.loadingIndicator, standing nowhere), centred in [modifier]. */
@Composable
fun ShowLoadingIndicator(modifier: Modifier) = Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }

/** A page of widgets without the show (ComposableLambdaKt.widgetList, standing nowhere): each widget's text; an empty show's page has none. */
@Composable
fun ShowWidgetList(widgets: List<Any?>, onRefresh: () -> Unit, modifier: Modifier) = Column(modifier) {
    for (widget in widgets) Text(widget.toString())
}

/** Padding values in dp (DoubleUtils.paddingValues, standing nowhere). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float) = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** The bottom of [padding] in dp (the scaffold's bottom inset). */
fun bottomPadding(padding: PaddingValues) = padding.calculateBottomPadding().value

/** Whether the list's last item is in sight (LazyStateSupplier kind 6): the show's next page is then asked for. */
class EndOfListSupplier(private val state: LazyListState) : () -> Boolean {
    override fun invoke() = state.layoutInfo.let { info ->
        info.totalItemsCount > 0 && info.visibleItemsInfo.lastOrNull()?.index == info.totalItemsCount - 1
    }
}

/** Calls [onEndOfList] when the list's end comes in sight (ShowScreenEndOfListEffect, once for each change of [isEndOfList]). */
@Composable
fun EndOfListEffect(isEndOfList: State<Boolean>, onEndOfList: () -> Unit) = androidx.compose.runtime.key(isEndOfList.value) {
    ShowScreenEndOfListEffect(isEndOfList, onEndOfList)
}

/**
 * The show's page as list items (ContentLambda7 kind 15, out of the build): the header (ShowContentLambda kind 1: the
 * title, the publisher and the play button of the next episode), the actions (ShowContentLambda kind 0: follow), the
 * description, then the episodes' list (EpisodesListWidget) under its title and sort menu (its entries also the sort
 * button's accessibility actions), a row for each episode (EpisodeRowsLambda, whose play, queue and download go to
 * [onAction] as the show's events) or, while they load, a placeholder. Widgets of any other type add nothing. Each item keeps clear of
 * the page's sides by [sidePadding]; [onAction] gets the page's events.
 */
class ShowPageItems(
    private val state: ShowPageData,
    private val onAction: (Any) -> Unit,
    private val sidePadding: PaddingValues,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item { ShowHeader(state, onAction, Modifier.padding(sidePadding)) }
        state.description?.let { description -> scope.item { Text(description, Modifier.padding(sidePadding)) } }
        for (widget in state.widgets) {
            if (widget !is EpisodesListWidget) continue
            scope.item { EpisodesHeader(widget.sortButtonState, onAction, Modifier.padding(sidePadding)) }
            if (widget.isLoadingTeasers) {
                // While loading, a single placeholder item replaces the episode rows.
                scope.item { Box(Modifier.fillMaxWidth().height(96.dp)) }
            } else {
                // One row per episode, keyed by the episode's id (EpisodeRowsLambda: its events go to [onAction]).
                val rows = EpisodeRowsLambda(widget.teasers, onAction, sidePadding, state.interactor)
                scope.items(widget.teasers.size, key = { (widget.teasers[it] as SeriesEpisode).id }) { index -> rows(index) }
            }
        }
    }
}

/** The show's title, its publisher, the play button of its next episode and the follow button. */
@Composable
private fun ShowHeader(state: ShowPageData, onAction: (Any) -> Unit, modifier: Modifier) = Column(modifier.fillMaxWidth()) {
    Text(state.title, style = MaterialTheme.typography.headlineSmall)
    state.publisherTitle?.let { Text(it) }
    Row {
        TextButton({ onAction(PlayNextEpisodeEvent) }) {
            Text(stringResource(if (state.playButtonState == ButtonStatePlaying) PlayerR.string.pause else PlayerR.string.play))
        }
        // Follow opens the show's settings, which follow a show not yet followed and unfollow it (ShowSettingsDialogViewModel).
        TextButton({ onAction(NavigateToAudiothekSettings(state.id)) }) {
            Text(stringResource(if (state.isSubscribed) R.string.action_bookmark_episode_remove else R.string.action_bookmark_episode_add))
        }
    }
}

/** The episodes' title ("Alle Episoden") with the sort menu (ContentLambda7 kind 14) where the show has an order to choose. */
@Composable
private fun EpisodesHeader(sortButtonState: SortButtonState, onAction: (Any) -> Unit, modifier: Modifier) =
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text("Alle Episoden", Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        if (sortButtonState is SortedOrder) {
            var expanded by remember { mutableStateOf(false) }
            // The menu's entries are also the button's accessibility actions, as the cards offer their menus.
            val labels = SortOrder.entries.map { stringResource(it.labelRes) }
            val actions = SortOrder.entries.mapIndexed { index, order ->
                CustomAccessibilityAction(labels[index]) { onAction(SortOrderChangedEvent(order)); true }
            }
            Box {
                TextButton({ expanded = true }, Modifier.semantics { customActions = actions }) { Text(stringResource(sortButtonState.order.labelRes)) }
                DropdownMenu(expanded, { expanded = false }) {
                    // One item per SortOrder entry, in enum order.
                    for (order in SortOrder.entries) {
                        DropdownMenuItem({ Text(stringResource(order.labelRes)) }, {
                            expanded = false
                            onAction(SortOrderChangedEvent(order))
                        })
                    }
                }
            }
        }
    }

@file:JvmName("ShowScreenParts")

package de.dradefen.audiothek.ui.show.mobile

import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AssetTeaser
import unnamed.ShowDescriptionItem
import unnamed.EpisodeRowsLambda
import unnamed.EpisodesListWidget
import unnamed.LoadingPlaceholders
import unnamed.NavigateAction
import unnamed.PlayPauseEvent
import unnamed.PreviewSection
import unnamed.SeriesEpisode
import unnamed.TeaserCards
import unnamed.ShowContentLambda
import unnamed.ShowPageData
import unnamed.SortMenu
import unnamed.UiPublisherTeaserWidget
import unnamed.UiSwiperTeaserWidget
import unnamed.UiTeaserTrackingData

/** The page's loading indicator (IconComposable.loadingIndicator, standing nowhere), centred in [modifier]. */
@Composable
fun ShowLoadingIndicator(modifier: Modifier) = Box(modifier, contentAlignment = Alignment.Center) { CircularProgressIndicator() }

/** A page of widgets without the show (ComposableLambdaKt.widgetList, standing nowhere): each widget's text (an empty show's page has none); pulled down, it asks for [onRefresh]. */
@Composable
fun ShowWidgetList(widgets: List<Any?>, onRefresh: () -> Unit, modifier: Modifier) = PullToRefreshBox(false, onRefresh, modifier) {
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) { for (widget in widgets) Text(widget.toString()) }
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
 * The show's page as list items (ContentLambda7 kind 15, its lines moved here): the header (ShowContentLambda kind 1:
 * the title, the publisher and the play button of the next episode), the actions ([ShowActionsItem]: share, follow,
 * shortcut), the description (ShowDescriptionItem), then for the episodes' list (EpisodesListWidget)
 * its section header with the sort menu (kind 14: [SortMenu]) and a row for each episode (EpisodeRowsLambda, keyed by
 * the episode's id; its play, queue and download go to [onAction] as the show's events) or, while they load, their
 * placeholders ([LoadingPlaceholders]); while the next page loads, the footer ([PreviewSection]). The show's publisher
 * is its row ([PublisherRow]), each group of its event livestreams a swiper under its title ([EventLivestreamSwiper]). Each item keeps clear of the page's sides by [sidePadding]; [onAction] gets the page's events.
 */
class ShowPageItems(
    private val state: ShowPageData,
    private val onAction: (Any) -> Unit,
    private val sidePadding: PaddingValues,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val pageData = state
        val playback = pageData.interactor
        // Items are appended in call order. The screen shows the header, the info, an
        // optional description, one block per widget, then an optional footer.
        scope.item(content = ShowContentLambda(1, onAction, pageData) as @Composable LazyItemScope.() -> Unit)
        scope.item { ShowActionsItem(sidePadding, pageData, onAction) }
        val description = pageData.description
        // A null description adds no item at all rather than an empty one.
        if (description != null) {
            scope.item { ShowDescriptionItem(sidePadding, description)() }
        }
        // Widgets of any other type add nothing.
        for (widget in pageData.widgets) {
            if (widget is UiPublisherTeaserWidget) {
                // The publisher's row (Publisher6 kind 10) opens the publisher's page through the teaser interactor.
                scope.item { PublisherRow(sidePadding, widget.title) { onAction(NavigateAction(widget.target, UiTeaserTrackingData.EMPTY)) } }
            } else if (widget is UiSwiperTeaserWidget) {
                // The swiper's header is its own item before the swiper; both keep clear of the page's sides.
                sectionHeader(scope, Modifier.fillMaxWidth().padding(sidePadding), widget.title) {}
                scope.item { EventLivestreamSwiper(widget, sidePadding, onAction) }
            } else if (widget is EpisodesListWidget) {
                val headerModifier = Modifier.fillMaxWidth().padding(sidePadding)
                sectionHeader(scope, headerModifier, "Alle Episoden") { SortMenu.render(widget.sortButtonState, onAction) }
                val episodes = widget.teasers
                // While loading, a single placeholder item replaces the episode rows.
                // Otherwise the row count comes from the episode list size.
                if (!widget.isLoadingTeasers) {
                    val rows = EpisodeRowsLambda(episodes, onAction, sidePadding, playback)
                    scope.items(episodes.size, key = { (episodes[it] as SeriesEpisode).id }) { index -> rows(index) }
                } else {
                    scope.item(content = LoadingPlaceholders.episodeList)
                }
            }
        }
        if (pageData.isLoadingNextPage) {
            scope.item(content = PreviewSection.footer)
        }
    }
}

/**
 * A section's header item (UiHelpers.sectionHeader, which stood nowhere): [title], then [trailing], in a row centred
 * vertically, as ContentLambda5's kind 25 (out with its merged class) lays it out.
 */
fun sectionHeader(scope: LazyListScope, modifier: Modifier, title: String, trailing: @Composable () -> Unit) = scope.item {
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = MaterialTheme.typography.titleLarge)
        trailing()
    }
}

/**
 * The actions' item (ContentLambda5 kind 24, its lines moved and written in Kotlin: its layout node's setters can't be
 * called from Java): a full-width box clear of the page's sides by [listPadding] and of the items around it by the
 * section spacing (8 dp, 16 dp below; their keys stand nowhere), holding the actions in a row (ShowContentLambda kind 0,
 * which it called ContentLambda6 kind 0; the design system's row, LayoutKt.provide, stood nowhere).
 */
@Composable
private fun ShowActionsItem(listPadding: PaddingValues, state: ShowPageData, onEvent: (Any) -> Unit) =
    Box(Modifier.fillMaxWidth().padding(listPadding).padding(vertical = 8.dp).padding(bottom = 16.dp)) {
        Row(content = remember(onEvent, state) { ShowContentLambda(0, onEvent, state) } as @Composable RowScope.() -> Unit)
    }

/**
 * The show's publisher as a row (Publisher6 kind 10, which stood nowhere: written from its caller): its [title] across
 * the list clear of the page's sides by [padding]; a tap runs [onClick]. No logo, as no image loader is served.
 */
@Composable
private fun PublisherRow(padding: PaddingValues, title: String, onClick: () -> Unit) =
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(padding).padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(title, style = MaterialTheme.typography.titleMedium)
    }

/**
 * A swiper's teasers in a row that swipes sideways and snaps to them (ContentLambda5 kind 10, its lines moved), clear of
 * the page's sides by [padding]: each an event livestream's card, its title, publisher and time label, whose tap plays it (the
 * item content it called, RadioTabLambda with the view configuration, stands nowhere; written plainly).
 */
@Composable
private fun EventLivestreamSwiper(widget: UiSwiperTeaserWidget, padding: PaddingValues, onEvent: (Any) -> Unit) {
    val listState = rememberLazyListState()
    LazyRow(state = listState, contentPadding = padding, horizontalArrangement = Arrangement.spacedBy(8.dp), flingBehavior = rememberSnapFlingBehavior(listState)) {
        items(widget.teasers.size) { index ->
            val teaser = widget.teasers[index] as AssetTeaser
            Column(Modifier.width(160.dp).clickable { onEvent(PlayPauseEvent(teaser.key, teaser.trackingData, null, 8)) }) {
                Text(teaser.title)
                Text(teaser.publisherTitle)
                // Its live time label; the event ends its duration after its start.
                teaser.startsAt?.let { TeaserCards.eventTimeLabel(it, teaser.duration.takeIf { d -> d.isPositive() }?.let { d -> it + d }) }?.let { Text(it) }
            }
        }
    }
}

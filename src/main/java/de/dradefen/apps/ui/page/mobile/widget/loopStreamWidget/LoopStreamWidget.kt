@file:JvmName("LoopStreamWidgetKt")

package de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import de.dradefen.apps.ui.design.system.mobile.components.button.bookmark.BookmarkButton
import de.dradefen.apps.ui.design.system.mobile.components.modal.headline
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import unnamed.AssetSourceImpl
import unnamed.ContentPadding
import unnamed.FavoriteLoopstream
import unnamed.PageTrackingContext
import unnamed.PlayButton
import unnamed.PlayPauseEvent
import unnamed.TeaserCards
import unnamed.TeaserInteractor
import unnamed.TeaserItem
import unnamed.UiTeaserTrackingData

/*
 * The loopstream row (LoopStreamWidgetKt.java and its row's content, ContentLambda6 kind 1, which stay out: the pager,
 * the row's nodes and the width class are called through Compose's value-class members and internals under obfuscated
 * names, which Java cannot call), translated: the user's favourite loopstreams first, the row's title over a pager of
 * the livestreams on a compact screen (looping from five on; the shown one's title, bookmark and play button under it),
 * else a snapping row of them, each with its title, play button and bookmark. A bookmark marks the livestream as a
 * favourite (or no longer) through the page's teaser interactor and scrolls to its new place. The livestreams' images
 * are plain placeholders.
 */

/** The colour of a livestream's image placeholder. */
private val imagePlaceholder = Color(0xFF4A6FA5)

/** Below this width (dp) the screen is compact: the row shows as a pager. */
private const val COMPACT_WIDTH_DP = 600

/** Adds the row of [items] under [title] to the page's list; an empty row adds nothing. */
fun showLoopStreamItems(scope: LazyListScope, title: String?, items: List<TeaserItem>, interactor: TeaserInteractor,
    contentPadding: ContentPadding, pageRepository: PageTrackingContext, parameters: PaddingValues) {
    // This also keeps the compact pager away from a modulo by zero.
    if (items.isEmpty()) return
    scope.item { LoopStreamRow(interactor, items, Modifier, title, contentPadding, pageRepository, parameters) }
}

/** The row's content: the favourites first, the title, then the pager or the row by the screen's width. */
@Composable
private fun LoopStreamRow(navigator: TeaserInteractor, items: List<TeaserItem>, modifier: Modifier, title: String?,
    contentPadding: ContentPadding, pageRepository: PageTrackingContext, parameters: PaddingValues) {
    val scope = rememberCoroutineScope()
    // The favourite loopstreams, refreshed when the loopstream table changes; empty until the first query answers.
    val favoritesFlow = remember(navigator) {
        @Suppress("UNCHECKED_CAST")
        ((navigator as TeaserInteractorImpl).dependencies.loopstreams.observeFavorites() as Flow<List<AssetSourceImpl>>).distinctUntilChanged()
    }
    val favorites = favoritesFlow.collectAsStateWithLifecycle(emptyList())
    val list = items.sortedBy { AssetSourceImpl(it.id) !in favorites.value }
    // The number of items up to and including the last favourite (0 with none).
    val favoritesCount = list.indexOfLast { AssetSourceImpl(it.id) in favorites.value } + 1
    Column(modifier.background(MaterialTheme.colorScheme.surfaceVariant).padding(vertical = 16.dp)) {
        if (title != null) {
            headline(title, HeadlineSize.H3, Modifier.padding(horizontal = 16.dp))
            Spacer(Modifier.height(8.dp))
        }
        if (LocalConfiguration.current.screenWidthDp < COMPACT_WIDTH_DP) {
            LoopStreamWidgetCompact(list, navigator, favorites, contentPadding, pageRepository, scope, favoritesCount)
        } else {
            LoopStreamWidgetWide(list, parameters, favorites, navigator, contentPadding, pageRepository, scope, favoritesCount, modifier)
        }
    }
}

/** The tracking of [item] at [index] in the row. */
private fun trackingOf(item: TeaserItem, index: Int, contentPadding: ContentPadding, pageRepository: PageTrackingContext) =
    UiTeaserTrackingData(item.tracking, contentPadding.sortOrder, pageRepository, contentPadding.rowIndex, index)

/** A livestream's play button: pause while the player plays it; a tap plays or pauses it through [navigator]. */
@Composable
private fun LoopStreamPlayButton(navigator: TeaserInteractor, item: TeaserItem, tracking: UiTeaserTrackingData) {
    val player by (navigator as TeaserInteractorImpl).playerState.collectAsState()
    PlayButton(TeaserCards.isPlaying(player, AssetSourceImpl(item.id))) {
        navigator.onTeaserEvent(PlayPauseEvent(AssetSourceImpl(item.id), tracking, null, 8))
    }
}

/**
 * One livestream at a time in a pager, with its headline, a bookmark button and a play button; five or more loop. The
 * list must not be empty, as the current page is taken modulo its size.
 */
@Composable
fun LoopStreamWidgetCompact(list: List<TeaserItem>, navigator: TeaserInteractor, favorites: State<List<AssetSourceImpl>>,
    contentPadding: ContentPadding, pageRepository: PageTrackingContext, scope: CoroutineScope, index: Int) {
    val size = list.size
    val isLooping = size >= 5
    // A looping pager starts at page size (item 0) in the middle of three copies, and is kept in the middle one.
    val pagerState = rememberPagerState(if (isLooping) size else 0) { if (isLooping) size * 3 else size }
    if (isLooping) LaunchedEffect(pagerState.settledPage, size) { scrollLoopStreamCompact(pagerState, size) }
    val itemWidth = 200.dp
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp
    // A pager that does not loop centres its pages in the width.
    val pagerPadding = if (isLooping) PaddingValues() else PaddingValues(horizontal = maxOf(0.dp, (screenWidth - itemWidth) / 2))
    HorizontalPager(pagerState, contentPadding = pagerPadding, pageSize = PageSize.Fixed(itemWidth), pageSpacing = 16.dp) { page ->
        Box(Modifier.size(itemWidth).background(imagePlaceholder))
    }
    // floor modulo keeps the index inside the item list
    val currentIndex = Math.floorMod(pagerState.currentPage, size)
    val currentItem = list[currentIndex]
    // Keyed on the item's id only, so a new item object with the same id keeps its bookmark state.
    val bookmarked = remember(currentItem.id) { derivedStateOf { AssetSourceImpl(currentItem.id) in favorites.value } }
    val tracking = trackingOf(currentItem, currentIndex, contentPadding, pageRepository)
    Spacer(Modifier.height(8.dp))
    Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
        headline(currentItem.title, HeadlineSize.H5, Modifier.weight(1f))
        BookmarkButton({
            scope.launch { scrollToFavorite(list, currentItem, index, isLooping, size, pagerState, bookmarked) }
            navigator.onTeaserEvent(FavoriteLoopstream(currentItem.id, tracking))
        }, bookmarked.value)
        LoopStreamPlayButton(navigator, currentItem, tracking)
    }
}

/** All livestreams in a snapping row, each its image, title, play button and bookmark; any number of items. */
@Composable
fun LoopStreamWidgetWide(list: List<TeaserItem>, parameters: PaddingValues, favorites: State<List<AssetSourceImpl>>,
    navigator: TeaserInteractor, contentPadding: ContentPadding, pageRepository: PageTrackingContext, scope: CoroutineScope,
    index: Int, modifier: Modifier) {
    val listState = rememberLazyListState()
    LazyRow(modifier.fillMaxWidth(), listState, parameters, horizontalArrangement = Arrangement.spacedBy(16.dp),
        flingBehavior = rememberSnapFlingBehavior(listState)) {
        itemsIndexed(list) { itemIndex, item ->
            val active = remember(item.id) { derivedStateOf { AssetSourceImpl(item.id) in favorites.value } }
            val tracking = trackingOf(item, itemIndex, contentPadding, pageRepository)
            Column(Modifier.width(160.dp)) {
                Box(Modifier.size(160.dp).background(imagePlaceholder))
                Text(item.title, style = MaterialTheme.typography.titleMedium)
                Row(verticalAlignment = Alignment.CenterVertically) {
                    LoopStreamPlayButton(navigator, item, tracking)
                    BookmarkButton({
                        scope.launch { scrollWideToFavorite(list, item, index, listState, active) }
                        navigator.onTeaserEvent(FavoriteLoopstream(item.id, tracking))
                    }, active.value)
                }
            }
        }
    }
}

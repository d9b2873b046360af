/*
 * Moves a horizontal pager to a loop-stream item after its favorite state changes, with a soft
 * spring animation. A favorited item gets its own position. Any other item gets the first slot
 * after the favorites.
 */
package de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget

import androidx.compose.animation.core.spring
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import kotlin.math.max
import kotlin.math.min
import unnamed.TeaserItem
import androidx.compose.runtime.State

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollToFavorite(
    orderedLoopStreamItems: List<TeaserItem>,
    item: TeaserItem,
    favoritesCount: Int,
    infiniteScrolling: Boolean,
    itemsCount: Int,
    pagerState: PagerState,
    isFavorite: State<*>,
) {
    val scrollToIndex: Int = if (isFavorite.value as Boolean) {
        // A missing item gives indexOf -1, and max turns that into 0.
        max(0, orderedLoopStreamItems.indexOf(item))
    } else {
        // For example, 3 favorites among 10 items targets index 3. The target is capped at the
        // last index, 9.
        min(favoritesCount, orderedLoopStreamItems.size - 1)
    }
    // With infiniteScrolling the target lies in the repeated item range, shifted by itemsCount
    val offset = if (infiniteScrolling) itemsCount else 0

    val scrollSpec = spring<Float>(dampingRatio = 0.75f, stiffness = 200f)
    pagerState.animateScrollToPage(scrollToIndex + offset, animationSpec = scrollSpec)
}

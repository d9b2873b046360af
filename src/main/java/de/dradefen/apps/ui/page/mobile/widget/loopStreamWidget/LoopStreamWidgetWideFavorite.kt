/*
 * Jumps a lazy list, without animation, to a loop-stream item after its favorite state changes.
 */
package de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListState
import kotlin.math.max
import kotlin.math.min
import unnamed.TeaserItem
import androidx.compose.runtime.State

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollWideToFavorite(
    orderedLoopStreamItems: List<TeaserItem>,
    item: TeaserItem,
    favoritesCount: Int,
    lazyListState: LazyListState,
    isFavorite: State<*>,
) {
    val scrollToIndex: Int = if (isFavorite.value as Boolean) {
        // The list lands one item before the favorited item. A missing item (indexOf -1) becomes
        // 0.
        max(0, orderedLoopStreamItems.indexOf(item) - 1)
    } else {
        // Unlike the pager version, the cap here is size rather than size - 1.
        min(favoritesCount, orderedLoopStreamItems.size)
    }
    lazyListState.scrollToItem(scrollToIndex)
}

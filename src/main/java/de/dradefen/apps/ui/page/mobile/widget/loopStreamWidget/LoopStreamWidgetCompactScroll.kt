/*
 * Keeps an infinite pager inside its middle copy of itemsCount pages by jumping one copy without
 * animation. For example, with 5 items, page 2 jumps to 7 and page 11 jumps to 6.
 */
package de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState

@OptIn(ExperimentalFoundationApi::class)
suspend fun scrollLoopStreamCompact(
    pagerState: PagerState,
    itemsCount: Int,
) {
    if (pagerState.currentPage < itemsCount) {
        pagerState.scrollToPage(pagerState.currentPage + itemsCount)
    }
    if (pagerState.currentPage >= itemsCount * 2) {
        pagerState.scrollToPage(pagerState.currentPage - itemsCount)
    }
}

package de.briritra.ardplayer.lib.compose.nodes.input

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

fun syncSelectedTabIndex(
    pagerState: PagerState,
    selectedTabIndex: MutableIntState,
) {
    // The index stays unchanged while the pager scrolls.
    if (!pagerState.isScrollInProgress) {
        selectedTabIndex.intValue = pagerState.currentPage
    }
}

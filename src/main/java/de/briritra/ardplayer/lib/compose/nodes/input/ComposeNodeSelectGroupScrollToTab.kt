/*
 * Jumps the pager straight to the page number held in the selected-tab state, without animation.
 */
package de.briritra.ardplayer.lib.compose.nodes.input

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState

suspend fun scrollToSelectedTab(
    pagerState: PagerState,
    selectedTabIndex: MutableIntState,
) {
    pagerState.scrollToPage(selectedTabIndex.intValue)
}

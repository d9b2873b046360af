package de.briritra.ardplayer.lib.compose.nodes.input

import androidx.compose.foundation.pager.d
import unnamed.MutableIntState
import unnamed.ValueAccessor

suspend fun scrollToSelectedTab(
    pagerState: d,
    selectedTabIndex: MutableIntState,
) {
    // Reads the index once per call; later changes to it are not applied here.
    pagerState.g((selectedTabIndex as ValueAccessor).intValue)
}

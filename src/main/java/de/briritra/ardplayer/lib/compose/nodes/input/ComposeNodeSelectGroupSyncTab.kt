package de.briritra.ardplayer.lib.compose.nodes.input

import androidx.compose.foundation.pager.d
import unnamed.MutableIntState
import unnamed.ValueAccessor

fun syncSelectedTabIndex(
    pagerState: d,
    selectedTabIndex: MutableIntState,
) {
    // The index stays unchanged whenever pagerState.k.a() returns true.
    if (!pagerState.k.a()) {
        (selectedTabIndex as ValueAccessor).intValue = pagerState.d.b()
    }
}

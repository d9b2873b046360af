package de.dradefen.audiothek.ui.studio.feedback

import androidx.compose.foundation.lazy.LazyListState as b
import androidx.compose.runtime.l
import kotlinx.coroutines.flow.e
import unnamed.ComposeInternalUtils
import unnamed.ModifierSlot

suspend fun collectListScroll(listState: b, scrollBehavior: ModifierSlot) {
    val layoutInfoFlow = l.k { listState.h() }
    // Only changed values reach contentOffset, and layouts without the final item visible emit
    // nothing.
    e.d(ComposeInternalUtils.distinctUntilChanged(NotNullMappingFlow(layoutInfoFlow))) { value: Int ->
        scrollBehavior.state.contentOffset = value.toFloat()
    }
}

package de.dradefen.audiothek.ui.studio.feedback

import androidx.compose.foundation.lazy.LazyListLayoutInfo
import kotlinx.coroutines.flow.FlowCollector

class ScrollTargetCollector(val downstream: FlowCollector<Int>) : FlowCollector<LazyListLayoutInfo> {

    // Emits how far the end of the last item lies inside the viewport, but only once the last item is visible
    override suspend fun emit(value: LazyListLayoutInfo) {
        val last = value.visibleItemsInfo.lastOrNull()
        // totalItemsCount 0 never matches, since no item is visible then.
        val scrollTarget = if (last != null && last.index == value.totalItemsCount - 1) {
            // Example: offset 900 plus size 300, minus viewportEndOffset 1000, plus
            // afterContentPadding 50 gives 250, which is emitted as -250.
            val offscreen = (last.offset + last.size) - value.viewportEndOffset + value.afterContentPadding
            -offscreen
        } else {
            null
        }
        if (scrollTarget != null) {
            downstream.emit(scrollTarget)
        }
    }
}

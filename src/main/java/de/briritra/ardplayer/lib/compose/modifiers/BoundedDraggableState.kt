package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState

public class BoundedDraggableState(
    private val state: BoundedAnchoredDraggableState
) : DraggableState {
    // Forwards each drag delta as a bounded offset to the anchored drag scope
    private val dragScope = object : DragScope {
        // Each delta is clamped by newOffsetForDelta, so a drag never leaves the bounded range;
        // velocity is recorded as 0.
        override fun dragBy(pixels: Float) {
            state.anchoredDragScope.dragTo(state.newOffsetForDelta(pixels), 0f)
        }
    }

    // A delta outside a drag session moves the offset the same bounded way
    override fun dispatchRawDelta(delta: Float) {
        state.anchoredDragScope.dragTo(state.newOffsetForDelta(delta), 0f)
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        // Using the state's mutex makes user drags and animateTo or snapTo exclude each other by
        // priority.
        state.anchoredDrag(dragPriority) { dragScope.block() }
    }
}

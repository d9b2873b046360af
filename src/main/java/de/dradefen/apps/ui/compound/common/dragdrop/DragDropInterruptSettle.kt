package de.dradefen.apps.ui.compound.common.dragdrop

import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/**
 * Suspends until the spring settles. If cancelled, animateTo throws and dragOffset stays set.
 */
internal suspend fun DragDropState.settleInterruptedDrag(startOffset: Int) {
    // Snap to the start offset, spring back to 0,
    // then clear the drag offset.
    animationSpec.snapTo(startOffset)
    val targetOffset = 0
    // visibilityThreshold 1 ends the spring within 1 of zero.
    animationSpec.animateTo(
        targetValue = targetOffset,
        animationSpec = spring(stiffness = 400f, visibilityThreshold = 1),
    )
    lastDraggedKey.value = null
}

/** The settle as the coroutine that onDragInterrupted launches. */
internal class DragDropInterruptSettle(private val state: DragDropState, private val startOffset: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = state.settleInterruptedDrag(startOffset)
}

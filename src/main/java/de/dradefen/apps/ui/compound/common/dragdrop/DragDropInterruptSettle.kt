package de.dradefen.apps.ui.compound.common.dragdrop

import androidx.compose.animation.core.spring

/**
 * Suspends until the spring settles. If cancelled, animateTo throws and dragOffset stays set.
 */
internal suspend fun DragDropState.settleInterruptedDrag(startOffset: Int) {
    // Snap to the start offset, spring back to 0,
    // then clear the drag offset.
    offsetAnimatable.snapTo(startOffset)
    val targetOffset = 0
    // visibilityThreshold 1 ends the spring within 1 of zero.
    offsetAnimatable.animateTo(
        targetValue = targetOffset,
        animationSpec = spring(stiffness = 400f, visibilityThreshold = 1),
    )
    dragOffset.value = null
}

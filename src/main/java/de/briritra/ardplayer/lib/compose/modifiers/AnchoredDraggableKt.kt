package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.animation.core.animate
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.ui.Modifier
import androidx.compose.runtime.snapshotFlow
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import unnamed.MapDraggableAnchors

/**
 * Animates from the current offset to the anchor of [targetValue], starting with [velocity].
 */
internal suspend fun BoundedAnchoredDraggableState.animateTo(
    targetValue: Any,
    velocity: Float
) {
    anchoredDrag(targetValue, MutatePriority.Default) { anchors, latestTarget ->
        val targetOffset = (anchors as MapDraggableAnchors).positionOf(latestTarget)
        // NaN means the target has no anchor; the offset is then left unchanged.
        if (!targetOffset.isNaN()) {
            // Starts from 0 when the offset was never set, so the animation never begins at NaN.
            animate(
                initialValue = if (offset.isNaN()) 0f else offset,
                targetValue = targetOffset,
                initialVelocity = velocity,
                animationSpec = animationSpec,
            ) { value, lastVelocity ->
                dragTo(value, lastVelocity)
            }
        }
    }
}

/**
 * Snap to a [targetValue] without any animation.
 * If the [targetValue] is not in the set of anchors, the [currentValue] will be updated to the
 * [targetValue] without updating the offset.
 * @param targetValue The target value of the animation
 */
internal suspend fun BoundedAnchoredDraggableState.snapTo(targetValue: Any) {
    anchoredDrag(targetValue, MutatePriority.Default) { anchors, latestTarget ->
        val targetOffset = (anchors as MapDraggableAnchors).positionOf(latestTarget)
        if (!targetOffset.isNaN()) {
            // Velocity 0 because a snap has no motion to carry on.
            dragTo(targetOffset, 0f)
        }
    }
}

/**
 * Runs [block] with the current [inputs], again (the run before cancelled) each time they change; an
 * [AnchoredDragFinishedSignal] (the block done) ends it quietly.
 */
internal suspend fun <I> restartable(
    inputs: () -> I,
    block: suspend (I) -> Unit
) {
    try {
        // coroutineScope waits for every child of the block, so a finished signal thrown from any
        // of them ends here instead of reaching the caller.
        coroutineScope {
            // Each new value of the inputs cancels the run for the one before and starts the block again.
            @Suppress("UNCHECKED_CAST")
            snapshotFlow(inputs).collect(RestartingCollector(Ref.ObjectRef(), this, block as suspend (Any?) -> Unit))
        }
    } catch (signal: AnchoredDragFinishedSignal) {
        // The drag was finished, nothing left to do
    }
}

/**
 * While an animation toward a target runs, a touch starts dragging at once, without touch slop,
 * and interrupts it.
 */
public fun Modifier.boundedAnchoredDraggable(
    state: BoundedAnchoredDraggableState,
    orientation: Orientation,
    enabled: Boolean,
): Modifier = draggable(
    state = state.draggableState,
    orientation = orientation,
    enabled = enabled,
    interactionSource = null,
    startDragImmediately = state.dragTarget != null,
    onDragStopped = { velocity -> state.settle(velocity) },
    reverseDirection = false,
)

/**
 * The node handles the drag; what happens when it stops is left to onDragStopped.
 */
public fun Modifier.anchoredDraggable(
    state: BoundedAnchoredDraggableState,
    orientation: Orientation,
    onDragStopped: suspend (velocity: Float) -> Unit,
): Modifier {
    return this.then(
        AnchoredDraggableElement<Any>(
            state,
            onDragStopped,
            orientation,
        )
    )
}

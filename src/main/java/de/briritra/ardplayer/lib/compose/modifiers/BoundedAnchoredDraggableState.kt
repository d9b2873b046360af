/*
 * Holds the offset, the committed value and the anchor map of a layout whose position snaps to
 * anchors, and limits how far a drag may move. Drags run inside a MutatorMutex, so a new mutation
 * of equal or higher priority cancels the one running. Each drag block goes through restartable,
 * so it starts again when the anchors change. When a drag ends, the value becomes the closest
 * anchor if the offset lies within half a pixel of it and confirmValueChange accepts it.
 * BoundedDraggableState passes gesture deltas through newOffsetForDelta into anchoredDragScope,
 * and settle picks and animates to a target once the gesture stops.
 */
package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.AnchoredDragScope
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import de.briritra.ardplayer.lib.ArdPlayerLayoutState
import kotlin.math.abs
import kotlin.math.max
import unnamed.MapDraggableAnchors

/**
 * state only seeds currentValue. maxState names the anchor whose position, together with minBound,
 * caps the offset in newOffsetForDelta. The threshold lambdas are read again on each computeTarget
 * call.
 */
class BoundedAnchoredDraggableState(state: ArdPlayerLayoutState,
                                    val maxState: ArdPlayerLayoutState,
                                    val positionalThreshold: (totalDistance: Float) -> Float,
                                    val velocityThreshold: () -> Float,
                                    val animationSpec: AnimationSpec<Float>,
                                    val confirmValueChange: (Any) -> Boolean,

) {

    private val mutatorMutex = MutatorMutex()

    internal val draggableState = BoundedDraggableState(this)

    /**
     * The current value of the [BoundedAnchoredDraggableState].
     */
    var currentValue: Any by mutableStateOf<Any>(state)
        private set

    /**
     * Holds the target of a running targeted drag, otherwise the committed value;
     * newOffsetForDelta uses its anchor as one candidate for the drag's upper limit.
     */
    val minBound = derivedStateOf { dragTarget ?: currentValue }

    val maxBound = derivedStateOf { (anchors as MapDraggableAnchors).closestAnchor(offset) ?: currentValue }

    /**
     * The current offset in pixels, NaN until it was first set.
     */
    var offset: Float by mutableFloatStateOf(Float.NaN)
        private set

    val offsetState = derivedStateOf { requireOffset() }

    var lastVelocity: Float by mutableFloatStateOf(0f)
        private set

    internal var dragTarget: Any? by mutableStateOf<Any?>(null)
        private set

    var anchors: DraggableAnchors<Any> by mutableStateOf<DraggableAnchors<Any>>(MapDraggableAnchors(emptyMap()))

    internal val anchoredDragScope: AnchoredDragScope = object : AnchoredDragScope {
        override fun dragTo(newOffset: Float, lastKnownVelocity: Float) {
            offset = newOffset
            lastVelocity = lastKnownVelocity
        }
    }

    suspend fun anchoredDrag(
        priority: MutatePriority,
        block: suspend AnchoredDragScope.(anchors: DraggableAnchors<Any>) -> Unit
    ) {
        try {
            mutatorMutex.mutate(priority) {
                // Restarted with the new anchors when they change.
                restartable({ anchors }) { latest -> anchoredDragScope.block(latest) }
            }
        } finally {
            // This runs even when the drag is cancelled or replaced, so the value still follows
            // the offset. For example, offset 99.7 with the closest anchor at 100 differs by 0.3
            // and commits that anchor, while offset 99 leaves currentValue unchanged.
            val closest = (anchors as MapDraggableAnchors).closestAnchor(offset)
            if (closest != null &&
                abs(offset - (anchors as MapDraggableAnchors).positionOf(closest)) <= 0.5f &&
                confirmValueChange(closest)) {
                currentValue = closest
            }
        }
    }

    /**
     * If there is no anchor for [targetValue], only [currentValue] is updated and
     * [confirmValueChange] is not called.
     */
    suspend fun anchoredDrag(
        targetValue: Any,
        priority: MutatePriority,
        block: suspend AnchoredDragScope.(anchors: DraggableAnchors<Any>, targetValue: Any) -> Unit
    ) {
        if (!(anchors as MapDraggableAnchors).anchors.containsKey(targetValue)) {
            currentValue = targetValue
            return
        }
        try {
            mutatorMutex.mutate(priority) {
                // Stays set for the whole mutation and is cleared in the finally block even on
                // cancellation, so minBound and the draggable modifier's startDragImmediately only
                // follow it while this drag runs.
                dragTarget = targetValue
                restartable({ anchors to targetValue }) { (latest, target) -> anchoredDragScope.block(latest, target) }
            }
        } finally {
            dragTarget = null
            val closest = (anchors as MapDraggableAnchors).closestAnchor(offset)
            if (closest != null &&
                abs(offset - (anchors as MapDraggableAnchors).positionOf(closest)) <= 0.5f &&
                confirmValueChange(closest)) {
                currentValue = closest
            }
        }
    }

    /**
     * Picks the value to settle at from the [offset], the [velocity] and the positional threshold.
     */
    fun computeTarget(offset: Float, velocity: Float, currentValue: Any): Any {
        val currentAnchors = anchors as MapDraggableAnchors
        val currentAnchorPosition = currentAnchors.positionOf(currentValue)
        val velocityThresholdPx = velocityThreshold()
        // Returns currentValue when the offset sits exactly on the current anchor or currentValue
        // has no anchor (NaN position). Moving up: with the current anchor at 0, an upper anchor
        // at 100 and a threshold of half the distance (50), offset 30 stays and offset 60 picks
        // the upper value; a velocity at or above the threshold picks it at once.
        if (currentAnchorPosition != offset && !currentAnchorPosition.isNaN()) {
            if (currentAnchorPosition < offset) {
                if (velocity >= velocityThresholdPx) {
                    return currentAnchors.closestAnchor(offset, true)!!
                }
                val upper = currentAnchors.closestAnchor(offset, true)!!
                val distance = abs(currentAnchors.positionOf(upper) - currentAnchorPosition)
                val relativeThreshold = abs(positionalThreshold(distance))
                val absoluteThreshold = abs(currentAnchorPosition + relativeThreshold)
                return if (offset < absoluteThreshold) currentValue else upper
            } else {
                if (velocity <= -velocityThresholdPx) {
                    return currentAnchors.closestAnchor(offset, false)!!
                }
                val lower = currentAnchors.closestAnchor(offset, false)!!
                val distance = abs(currentAnchorPosition - currentAnchors.positionOf(lower))
                val relativeThreshold = abs(positionalThreshold(distance))
                val absoluteThreshold = abs(currentAnchorPosition - relativeThreshold)
                // Moving down: with the current anchor at 100, a lower anchor at 0 and a
                // half-distance threshold, the limit is 100 - 50 = 50. Offset 70 keeps the current
                // value and offset 40 picks the lower one; negative offsets are compared by
                // magnitude.
                val keepCurrent = if (offset < 0f) {
                    abs(offset) < absoluteThreshold
                } else {
                    offset > absoluteThreshold
                }
                return if (keepCurrent) currentValue else lower
            }
        }
        return currentValue
    }

    /**
     * The offset after dragging by [delta], kept between the smallest anchor and the larger
     * anchor of [minBound] and [maxState].
     */
    fun newOffsetForDelta(delta: Float): Float {
        // An unset offset counts as 0. Example: anchors at 0, 100 and 200, with minBound at 100
        // and maxState at 200, give the range 0..200, so offset 190 plus delta 30 is clamped to
        // 200.
        val newOffset: Float = (if (offset.isNaN()) 0f else offset) + delta
        val minAnchor = (anchors as MapDraggableAnchors).anchors.values.minOrNull() ?: Float.NaN
        return newOffset.coerceIn(
            minAnchor,
            max(
                (anchors as MapDraggableAnchors).positionOf(minBound.value),
                (anchors as MapDraggableAnchors).positionOf(maxState)
            )
        )
    }

    /**
     * Fraction of the way from [from] to [to] at the current offset, clamped to 0..1
     */
    fun fractionBetween(
        from: ArdPlayerLayoutState,
        to: ArdPlayerLayoutState,
    ): Float {
        val fromOffset = (anchors as MapDraggableAnchors).positionOf(from)
        val distance = (anchors as MapDraggableAnchors).positionOf(to) - fromOffset
        val absDistance = abs(distance)
        // Returns 1 when both anchors share a position or either one is missing. The distance is
        // signed, so both directions work: from 200 to 0 at offset 150 gives (150 - 200) / -200 =
        // 0.25.
        if (!absDistance.isNaN() && absDistance > 1e-6f) {
            val fraction = (requireOffset() - fromOffset) / distance
            return when {
                fraction < 1e-6f -> 0f
                fraction > 0.999999f -> 1f
                else -> fraction
            }
        }
        return 1f
    }

    fun requireOffset(): Float {
        check(!offset.isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
        }
        return offset
    }

    suspend fun settle(velocity: Float) {
        val previousValue = currentValue
        // Throws through requireOffset if the offset was never set. confirmValueChange is asked
        // about the computed target here, and again about the closest anchor when the animation's
        // drag ends.
        val targetValue = computeTarget(requireOffset(), velocity, previousValue)
        if (confirmValueChange(targetValue)) {
            animateTo(targetValue, velocity)
        } else {
            // If the user vetoed the state change, rollback to the previous state.
            animateTo(previousValue, velocity)
        }
    }
}

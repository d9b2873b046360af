/*
 * Turns pointer drags on its node into raw deltas on a bounded draggable state. Once a drag ends
 * or is cancelled, it hands the release velocity along the drag axis to a suspend callback,
 * launched in the node's coroutine scope.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.input.pointer.util.addPointerInputChange
import androidx.compose.ui.node.DelegatingNode
import de.briritra.ardplayer.lib.compose.modifiers.BoundedAnchoredDraggableState
import kotlinx.coroutines.launch

/**
 * The node of the sheet's anchoredDraggable modifier: a drag along [orientation] moves [state] by
 * its deltas (within the state's bounds); when the finger lifts, [onDragStopped] gets the velocity.
 */
class AnchoredDraggableNode<T> : DelegatingNode() {
    /**
     * Both must be set before the first pointer event reaches the node, because the gesture block
     * reads them there.
     */
    lateinit var state: BoundedAnchoredDraggableState
    lateinit var onDragStopped: suspend (velocity: Float) -> Unit
    var orientation: Orientation = Orientation.Vertical

    init {
        delegate(SuspendingPointerInputModifierNode {
            val tracker = VelocityTracker()
            // Serves both drag end and drag cancel. Resetting the tracker keeps one drag's samples
            // out of the next drag's velocity.
            val onDragEnd = {
                val velocity = tracker.calculateVelocity()
                tracker.resetTracking()
                coroutineScope.launch { onDragStopped(if (orientation == Orientation.Vertical) velocity.y else velocity.x) }
                Unit
            }
            // The axis is chosen once, when the pointer block starts. onDragEnd reads orientation
            // again at each release, so vertical gives velocity.y and horizontal gives velocity.x.
            if (orientation == Orientation.Vertical) {
                detectVerticalDragGestures(onDragEnd = onDragEnd, onDragCancel = onDragEnd) { change, delta ->
                    tracker.addPointerInputChange(change)
                    state.draggableState.dispatchRawDelta(delta)
                }
            } else {
                detectHorizontalDragGestures(onDragEnd = onDragEnd, onDragCancel = onDragEnd) { change, delta ->
                    tracker.addPointerInputChange(change)
                    state.draggableState.dispatchRawDelta(delta)
                }
            }
        })
    }
}

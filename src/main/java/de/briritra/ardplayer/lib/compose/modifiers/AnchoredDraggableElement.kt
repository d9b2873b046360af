/*
 * Builds an AnchoredDraggableNode for a Compose modifier chain from a
 * BoundedAnchoredDraggableState, a drag-stopped callback and an orientation. create sets all three
 * on a new node, update sets them again on an existing node, and equals and hashCode decide when
 * Compose has to call update.
 */
package de.briritra.ardplayer.lib.compose.modifiers

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement
import unnamed.AnchoredDraggableNode

internal class AnchoredDraggableElement<T : Any>(
    private val state: BoundedAnchoredDraggableState,
    private val onDragStopped: suspend (velocity: Float) -> Unit,
    private val orientation: Orientation,
) : ModifierNodeElement<AnchoredDraggableNode<T>>() {

    override fun create(): AnchoredDraggableNode<T> {
        val node = AnchoredDraggableNode<T>()
        node.state = state
        node.onDragStopped = onDragStopped
        node.orientation = orientation

        return node
    }

    override fun update(mod: AnchoredDraggableNode<T>) {
        mod.state = state
        mod.onDragStopped = onDragStopped
        mod.orientation = orientation
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + onDragStopped.hashCode()
        result = 31 * result + orientation.hashCode()

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AnchoredDraggableElement<*>) return false
        val otherModifierElement = other
        // The callback is compared by reference, so passing a new lambda instance makes this
        // element unequal to the previous one, and the node is updated with it.
        return state == otherModifierElement.state &&
                onDragStopped === otherModifierElement.onDragStopped &&
                orientation == otherModifierElement.orientation
    }
}

/*
 * Describes a draggable modifier node: create builds a DraggableNode from the four stored
 * settings, update copies the same four onto an existing node, and equals and hashCode decide from
 * those values whether a new element counts as a change.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation

internal class DraggableElement(
    val state: DraggableState,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val orientation: Orientation,
) : ModifierNodeElement() {
    override fun create(): ModifierNode = DraggableNode().also {
        it.state = this.state
        it.interactionSource = this.interactionSource
        it.enabled = this.enabled
        it.orientation = this.orientation
    }

    override fun update(node: ModifierNode) {
        // A node of any other class throws ClassCastException here.
        node as DraggableNode
        node.state = this.state
        node.interactionSource = this.interactionSource
        node.enabled = this.enabled
        node.orientation = this.orientation
    }

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is DraggableElement ->
            this.state == other.state &&
                this.interactionSource == other.interactionSource &&
                this.enabled == other.enabled &&
                this.orientation == other.orientation

        else -> false
    }

    /**
     * Uses the same four fields as equals, with enabled folded in through combineHash.
     */
    override fun hashCode(): Int {
        var result = state.hashCode() * 31
        result = combineHash((interactionSource.hashCode() + result) * 31, 31, enabled)
        return orientation.hashCode() + result
    }
}

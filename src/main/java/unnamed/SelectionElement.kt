/*
 * Describes a pointer-input node by a text layout, a start offset and a handle type. create builds
 * the node, attaches a pointer-input delegate, and builds drag and hover state objects bound to
 * actions on that node. update writes the new values into an existing node and rebuilds the drag
 * and hover objects only when the layout object is a different instance. equals and hashCode work
 * from the same three values.
 */
package unnamed

class SelectionElement(
    val layoutState: TextLayout,
    val startOffset: Long,
    val handleType: SelectionHandleType,
) : NodeElement<PointerInputNode>() {
    override fun create(): PointerInputNode {
        val node = PointerInputNode()
        node.sourceState = layoutState
        node.timestamp = startOffset
        node.pendingChange = handleType
        // The delegate is created and attached before the drag and hover objects exist, and it is
        // kept on the node so that update can reach it later.
        val pointerInput = androidx.compose.ui.input.pointer.d(null, null, PointerEventCallback(node, 3))
        node.delegate(pointerInput)
        node.pointerInput = pointerInput
        val sourceState = node.sourceState
        node.dragState =
            SelectionDragState(
                SelectionNodeAction(node, 2),
                SelectionNodeAction(node, 3),
                sourceState,
            )
        node.hoverState =
            SelectionHoverState(
                SelectionNodeAction(node, 0),
                sourceState,
                SelectionNodeAction(node, 1),
            )
        return node
    }

    override fun update(node: PointerInputNode) {
        // This is an identity check, so a layout that is equal but a distinct object still
        // rebuilds the drag and hover objects.
        val layoutChanged = node.sourceState !== layoutState
        node.sourceState = layoutState
        node.timestamp = startOffset
        node.pendingChange = handleType
        if (layoutChanged) {
            node.dragState =
                SelectionDragState(
                    SelectionNodeAction(node, 2),
                    SelectionNodeAction(node, 3),
                    layoutState,
                )
            node.hoverState =
                SelectionHoverState(
                    SelectionNodeAction(node, 0),
                    layoutState,
                    SelectionNodeAction(node, 1),
                )
        }
        // This call runs on every update, after the new values are stored, even when the layout
        // did not change.
        node.pointerInput.d1()
    }

    override fun hashCode(): Int {
        var result = startOffset.hashCode()
        result = 31 * result + layoutState.hashCode()
        result = 31 * result + handleType.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SelectionElement) {
            return false
        }
        // equals compares layoutState and handleType by reference, while hashCode uses their
        // hashCode. Identical references always hash alike, so the two stay consistent.
        if (this.layoutState !== other.layoutState) {
            return false
        }
        return this.startOffset == other.startOffset && this.handleType === other.handleType
    }
}

/*
 * Modifier element that gives its BrushNode the BrushDefaults.DEFAULT brush both on create and on
 * update, and whose instances all share one hash code.
 */
package unnamed

class BrushElement : ModifierNodeElement<BrushNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrushElement) return false

        val brush = BrushDefaults.DEFAULT
        return brush.equals(brush)
    }

    override fun hashCode(): Int {
        return 0.0f.hashCode()
    }

    override fun create(): BrushNode {
        val brush = BrushDefaults.DEFAULT
        val node = BrushNode()
        node.brush = brush
        return node
    }

    override fun update(node: BrushNode) {
        node.brush = BrushDefaults.DEFAULT
    }
}

/*
 * Modifier element carrying two optional actions, compared by reference identity rather than
 * equals. Elements match only when they hold the very same two instances. create and update both
 * copy the pair onto a PairActionNode, so a reused node ends up with this element's actions.
 */
package unnamed

internal class PairModifierElement(
    val first: DefaultNodeAction?,
    val second: DefaultNodeAction?
) : ModifierNodeElement<ModifierNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PairModifierElement) return false
        val element = other as PairModifierElement
        val otherFirst = element.first

        if (this.first !== otherFirst) {
            return false
        }

        return second === element.second
    }

    override fun hashCode(): Int {
        val firstValue = this.first
        val firstHash = if (firstValue != null) firstValue.hashCode() else 0
        // A null first action counts as 0. For example, a first hash of 2 and a second hash of 5
        // give 31*2+5 = 67, and two nulls give 0.
        var result = 31 * firstHash
        val secondValue = this.second
        if (secondValue != null) {
            result += secondValue.hashCode()
        }
        return result
    }

    override fun create(): ModifierNode {
        val node = PairActionNode()
        node.first = first
        node.second = second
        return node
    }

    override fun update(modifierNode: ModifierNode) {
        val node = modifierNode as PairActionNode
        node.first = first
        node.second = second
    }
}

/*
 * Wraps a function as a FilterNode element: create hands it to a new node, and update swaps it in
 * when it changes.
 */
package unnamed

import kotlin.jvm.functions.Function1 as SingleArgFunction

internal class FilterElement(
    val filter: SingleArgFunction,
) : ModifierNodeElement<FilterNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FilterElement) {
            return false
        }
        // Filters are compared by identity, so an equal but separate lambda counts as a different
        // element.
        return other.filter === filter
    }

    override fun hashCode(): Int {
        return filter.hashCode()
    }

    override fun create(): FilterNode {
        val node = FilterNode()
        node.filter = filter
        return node
    }

    override fun update(node: FilterNode) {
        val current = node.filter
        val newFilter = filter
        // Skipping invalidation when the same instance comes back avoids needless node refreshes.
        if (newFilter !== current) {
            node.filter = newFilter
            node.invalidate()
        }
    }
}

/*
 * Stateless element whose create returns a new node and whose update changes nothing.
 */
package unnamed

internal data object ForegroundContentInvalidationElement : ModifierNodeElement<ForegroundContentInvalidationNode>() {
    override fun create() = ForegroundContentInvalidationNode()
    override fun update(node: ForegroundContentInvalidationNode) = Unit
}

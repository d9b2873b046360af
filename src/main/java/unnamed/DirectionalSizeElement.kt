/*
 * Wraps a text style in a modifier element whose equality and hash depend only on that style. On
 * update, the element resolves the style for the node's current layout direction. It then pushes
 * the resolved style and the current density into the node, refreshes the node's min-size state
 * and invalidates drawing.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.text.TextStyle as TextStyle2

internal class DirectionalSizeElement(val modifier: TextStyle2) : ModifierNodeElement<ModifierNode>() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DirectionalSizeElement) return false
        return Equality.areEqual(modifier, other.modifier)
    }

    override fun hashCode(): Int {
        return modifier.hashCode()
    }

    override fun create(): ModifierNode {
        return DirectionalSizeNode(modifier)
    }

    override fun update(modifierNode: ModifierNode) {
        // The node must be a DirectionalSizeNode, such as one built by create.
        val node = modifierNode as DirectionalSizeNode

        val direction: LayoutDirection = DoubleUtils.requireLayoutNode(node).layoutDirection
        val resolved = Dispatchers.resolve(modifier, direction)
        node.applySize(resolved, ComposeHelpers4.readCompositionLocal(node, CompositionLocals.density) as ScreenDensity)
        val minSizeState: DefaultShadowNode3? = node.minSizeState
        // Update requires the min-size state to exist already and fails fast otherwise.
        if (minSizeState == null) {
            throw StringFormatter.illegalState("Min size state is not set.")
        }
        DefaultShadowNode3.applyDefaults(minSizeState, null, null, resolved, 23)
        ComposeHelpers4.invalidateDrawNode(node)
    }
}

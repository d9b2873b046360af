/*
 * Describes a switch as a modifier element for SwitchNode: create builds a node from the fields
 * and sets its checked state, while update pushes new values into an existing node.
 */
package unnamed

internal class SwitchElement2(
    val checked: Boolean,
    val color: ArdMarker?,
    val brush: IndicationFactory?,
    val enabled: Boolean,
    val focused: Boolean,
    val shape: Role?,
    val layer: ToggleCallback,
) : ModifierNodeElement<SwitchNode>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // An exact class match is required, so a subclass instance never equals this element.
        if (other == null || javaClass != other.javaClass) {
            return false
        }
        other as SwitchElement2
        // The callback is compared by identity
        return checked == other.checked && color == other.color && brush == other.brush &&
            enabled == other.enabled && focused == other.focused && shape == other.shape &&
            layer === other.layer
    }

    override fun hashCode(): Int {
        var result = checked.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (brush?.hashCode() ?: 0)
        result = 31 * result + enabled.hashCode()
        result = 31 * result + focused.hashCode()
        result = 31 * result + (shape?.hashCode() ?: 0)
        // Hashing layer this way agrees with the identity check in equals, since the same
        // reference always gives the same hash.
        result = 31 * result + layer.hashCode()
        return result
    }

    override fun create(): SwitchNode {
        val node = SwitchNode(color, brush, enabled, focused, null, shape, layer)
        node.checkedState = checked
        return node
    }

    override fun update(node: SwitchNode) {
        val wasChecked = node.checkedState
        // Only a change in checked triggers ViewModelResolver.invalidate; all other properties go
        // through updateToggle below on every update.
        if (wasChecked != checked) {
            node.checkedState = checked
            ViewModelResolver.invalidate(node)
        }

        node.updateToggle(color, brush, enabled, focused, null, shape, layer)
    }
}

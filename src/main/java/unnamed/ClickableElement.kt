/*
 * Modifier element that builds a click node from seven settings and, on later passes, pushes new
 * settings into the existing node instead of recreating it. equals and hashCode let the framework
 * tell when update is needed: the two callbacks are compared by identity and the other settings by
 * value.
 */
package unnamed

/**
 * A [NodeElement] that creates and updates an [androidx.compose.foundation.d] click node.
 */
private class ClickableElement(
    @JvmField val onClick: ClickAction,
    @JvmField val onLongClick: ClickAction?,
    @JvmField val interactionSource: InteractionTracker?,
    @JvmField val role: RoleValue?,
    @JvmField val onLongClickLabel: String?,
    @JvmField val indicationEnabled: Boolean,
    @JvmField val enabled: Boolean) : NodeElement() {

    override fun create(): UiNode = androidx.compose.foundation.d(
        onClick,
        onLongClick,
        interactionSource,
        role,
        onLongClickLabel,
        indicationEnabled,
        enabled
    )

    /**
     * The node restarts only when the long-click handler appears or disappears, or when enabled
     * flips; swapping one handler for another just stores it.
     */
    override fun update(node: UiNode) {
        val clickNode = node as androidx.compose.foundation.d
        clickNode.f0 = true
        val label = onLongClickLabel
        // The label is written, and semantics invalidated, only when it differs from what the node
        // holds.
        if (clickNode.d0 != label) {
            clickNode.d0 = label
            SemanticsUpdates.invalidate(clickNode)
        }
        val longClick = onLongClick
        var restart = false
        // Compares only whether each side is null: going from null to a handler, or back, triggers
        // this, while replacing one handler with another does not.
        if ((clickNode.e0 == null) != (longClick == null)) {
            clickNode.g1()
            SemanticsUpdates.invalidate(clickNode)
            restart = true
        }
        clickNode.e0 = longClick
        val isEnabled = enabled
        if (clickNode.O != isEnabled) {
            restart = true
        }
        // Applies the current settings before the restart below, so the restart sees the new
        // values.
        clickNode.r1(interactionSource, null, indicationEnabled, isEnabled, null, role, onClick)
        if (restart) {
            clickNode.s1(false)
            clickNode.s1(true)
        }
    }

    /**
     * Folds every field that equals checks, using factors 31 and 961 (31 squared); a null
     * interactionSource, role or callback adds 0, and the trailing true.hashCode() adds the same
     * constant for every instance.
     */
    override fun hashCode(): Int {
        var result = HashMix.addBoolean(
            HashMix.addBoolean((interactionSource?.hashCode() ?: 0) * 961, 31, indicationEnabled),
            961,
            enabled
        )
        result = (result + (if (role != null) role.value.hashCode() else 0)) * 31
        result = (onClick.hashCode() + result) * 31
        result = (result + (onLongClickLabel?.hashCode() ?: 0)) * 31
        result = (result + (onLongClick?.hashCode() ?: 0)) * 961
        return true.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (ClickableElement::class.java != other.javaClass) return false

        other as ClickableElement

        if (interactionSource != other.interactionSource) return false
        if (indicationEnabled != other.indicationEnabled) return false
        if (enabled != other.enabled) return false
        if (role != other.role) return false
        // Callbacks compare by reference, so a new lambda with the same body still counts as a
        // different element.
        if (onClick !== other.onClick) return false
        if (onLongClickLabel != other.onLongClickLabel) return false
        if (onLongClick !== other.onLongClick) return false

        return true
    }
}

/*
 * Modifier element carrying one z-index: it creates a ZIndexNode with that value and overwrites
 * the value on update.
 */
package unnamed

/**
 * Element to create a [ZIndexNode].
 */
class ZIndexElement(@JvmField val zIndex: Float) : NodeElement() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZIndexElement) return false
        // compareTo treats NaN as equal to NaN and 0.0 as unequal to -0.0, which matches
        // Float.hashCode.
        return zIndex.compareTo(other.zIndex) == 0
    }

    override fun hashCode(): Int = zIndex.hashCode()

    override fun create(): UiNode = ZIndexNode().also { it.zIndex = zIndex }

    override fun update(node: UiNode) {
        (node as ZIndexNode).zIndex = zIndex
    }

    override fun toString(): String = StringConcat.withFloat("ZIndexElement(zIndex=", zIndex, ")")
}

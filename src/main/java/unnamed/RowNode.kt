package unnamed

import kotlinx.serialization.Serializable

/** A row of nodes that may wrap to further lines (DisplayContainerNode). */
@Serializable
class RowNode(
    @JvmField val wrap: Boolean = false,
    @JvmField @Serializable(with = NodeListSerializer::class) val children: List<SerializableBase>,
    @JvmField val cssClass: String = "",
    @JvmField val ariaLabel: String? = null,
    @JvmField val ariaRole: String? = null,
    @JvmField val tag: String? = null,
) : DisplayContainerNode() {
    override fun getChildren(): List<SerializableBase> = children
}

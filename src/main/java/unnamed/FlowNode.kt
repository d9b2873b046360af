package unnamed

import kotlinx.serialization.Serializable

/** A named group of nodes laid out in a flow, across or down (DisplayNodeDeltaUpdating); its name is its event source. */
@Serializable
class FlowNode(
    @JvmField val vertical: Boolean = false,
    @JvmField val cssClass: String = "",
    @JvmField @Serializable(with = NodeListSerializer::class) val children: List<SerializableBase>,
    @JvmField val ariaLabel: String,
    @JvmField val ariaRole: String? = null,
    @JvmField val name: String,
    @JvmField val label: String? = null,
) : ContainerNode() {
    override fun getChildren(): List<SerializableBase> = children

    @Suppress("UNCHECKED_CAST")
    override fun withChildren(children: List<*>) =
        FlowNode(vertical, cssClass, children as List<SerializableBase>, ariaLabel, ariaRole, name, label)

    override fun getEventSource(): String = name
}

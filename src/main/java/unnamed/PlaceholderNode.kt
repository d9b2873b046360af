package unnamed

import kotlinx.serialization.Serializable

/** A placeholder the page fills later with children by delta updates (DisplayNodeDeltaUpdating). */
@Serializable
class PlaceholderNode(
    @JvmField val id: String,
    @JvmField @Serializable(with = NodeListSerializer::class) val children: List<SerializableBase> = emptyList(),
) : ContainerNode() {
    override fun getChildren(): List<SerializableBase> = children

    @Suppress("UNCHECKED_CAST")
    override fun withChildren(children: List<*>) = PlaceholderNode(id, children as List<SerializableBase>)

    override fun getEventSource(): String = id
}

package unnamed

import kotlinx.serialization.Serializable

/** An image at a position and scale, with a caption and children over it; its url is its event source. */
@Serializable
class ImageNode2(
    @JvmField val x: Double = 0.0,
    @JvmField val y: Double = 0.0,
    @JvmField val scale: Double = 1.0,
    @JvmField val src: String? = null,
    @JvmField val alt: String? = null,
    @JvmField val cropped: Boolean = false,
    @JvmField val url: String,
    @JvmField val caption: String = "",
    @JvmField @Serializable(with = NodeListSerializer::class) val children: List<SerializableBase> = emptyList(),
    @JvmField val cssClass: String? = null,
    @JvmField val ariaLabel: String? = null,
    @JvmField val ariaRole: String? = null,
) : ContainerInputNode() {
    override fun getChildren(): List<SerializableBase> = children

    override fun getEventSource(): String = url
}

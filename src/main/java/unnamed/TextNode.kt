package unnamed

import kotlinx.serialization.Serializable

/** A text of the page, inline or a block of its own (DisplayNodeInput). */
@Serializable
class TextNode(
    @JvmField val id: String,
    @JvmField val text: String? = null,
    @JvmField val isInline: Boolean = false,
) : InputNode() {
    override fun getEventSource(): String = id
}

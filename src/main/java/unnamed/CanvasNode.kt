package unnamed

import kotlinx.serialization.Serializable

/**
 * A teaser card of the page (DisplayNodeInteractive): a 16:9 image with optional top and corner labels,
 * the title, info lines and an optional countdown.
 */
@Serializable
class CanvasNode(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val imageUrl: String? = null,
    @JvmField val imageDescription: String? = null,
    @JvmField val topLabel: String? = null,
    @JvmField val cornerLabel: String? = null,
    @JvmField val infoLines: List<String>? = null,
    @JvmField val countdown: Int? = null,
) : InputEventReporter() {
    override fun getEventSource(): String = id
}

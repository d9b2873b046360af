package unnamed

import kotlinx.serialization.Serializable

/** A programme item: title, description, image and its start and end time, live or not (DisplayNodeInteractive). */
@Serializable
class ViewNode(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String? = null,
    @JvmField val imageUrl: String? = null,
    @JvmField val startTime: String,
    @JvmField val endTime: String,
    @JvmField val live: Boolean = false,
) : InputEventReporter() {
    override fun getEventSource(): String = id
}

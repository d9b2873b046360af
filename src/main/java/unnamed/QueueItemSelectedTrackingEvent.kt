package unnamed

/** An item of the queue was selected: its index, and whether it came from autoplay or from the "more of" list. */
class QueueItemSelectedTrackingEvent(@JvmField val index: Int, @JvmField val isAutoplay: Boolean, @JvmField val isMoreOf: Boolean) : TrackingEvent()

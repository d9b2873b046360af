package unnamed

/** The app was opened from a link: its campaign parameters are tracked. */
class DeepLinkEvent(@JvmField val url: String) : TrackingEvent()

package unnamed

/** An item was started: by the user or by the app, from the queue or not. */
class PlayTrackingEvent(@JvmField val isUserInitiated: Boolean, @JvmField val isFromQueue: Boolean) : TrackingEvent()

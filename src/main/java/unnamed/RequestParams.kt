package unnamed

/** A teaser menu's tracking data (kind 11), which the menu's actions send with their events. */
class RequestParams(@JvmField val teaserTracking: Any?, kind: Byte)

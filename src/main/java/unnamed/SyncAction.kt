package unnamed

/**
 * Removes the entry [itemId] from a My area list (the teaser menu's remove-from-history item, DeferredAction kind 7, sends it;
 * the interactor hands it to its play-history handler, StateActionHandler kind 2, which deletes the entry).
 */
data class SyncAction(@JvmField val itemId: String, @JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

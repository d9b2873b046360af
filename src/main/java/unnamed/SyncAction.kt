package unnamed

/** Removes the entry [itemId] from a My area list (DeferredAction sends it; StateActionHandler deletes the entry). */
data class SyncAction(@JvmField val itemId: String, @JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

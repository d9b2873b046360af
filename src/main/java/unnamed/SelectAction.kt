package unnamed

/** A chip over a My area list was chosen (SortSelectionHandler; [DeselectAction] drops it). */
data class SelectAction(@JvmField val option: ClientBooleanQueryParameter2, @JvmField val teaserTrackingData: UiTeaserTrackingData) : ExtendedBridge

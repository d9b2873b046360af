package unnamed

/** A chip over a My area list was chosen (SortSelectionHandler; [DeselectAction] drops it). */
data class SelectAction(@JvmField val option: ClientBooleanQueryParameterUi, @JvmField val teaserTrackingData: UiTeaserTrackingData) : ExtendedBridge

package unnamed

// The events that a teaser sends to its page's interactor (TeaserInteractorImpl.onTeaserEvent)
// and that stand in no file of their own: the fields are those the interactor reads.

/** Adds the audio [id] to the player's playlist ([toPlaylist]) or to the end of the queue (the teaser's menu). */
data class ToggleAction2(
    @JvmField val id: String,
    @JvmField val toPlaylist: Boolean,
    @JvmField val teaserTrackingData: UiTeaserTrackingData,
) : AnalyticsEvent

/** Removes the audio [id] from the watchlist. */
data class RemoveFromWatchlist(@JvmField val id: String, @JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

/** Removes the audio [id] from the play history (the teaser's menu). */
data class DeleteAction(@JvmField val id: String, @JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

/** Opens the playlist sheet of the livestream [id] (the teaser's menu). */
data class RefreshAction(@JvmField val id: String, @JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

/** A teaser was dropped at its new place. */
data class OnDragFinished(@JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

/** A teaser that can be dragged was shown. */
data class OnDragImpression(@JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

/** A region was chosen. */
data class SelectRegion(@JvmField val teaserTrackingData: UiTeaserTrackingData) : AnalyticsEvent

/** Opens the settings of the audiothek [id]. */
data class NavigateToAudiothekSettings(@JvmField val id: String?) : AnalyticsEvent

/** Opens the settings of the loop stream [id]. */
data class NavigateToLoopstreamSettings(@JvmField val id: String) : AnalyticsEvent

/** Opens the choice of region, at [regionId]. */
data class NavigateToRegionalization(@JvmField val regionId: String?) : AnalyticsEvent

/** Opens the page of [resource]. */
data class NavigateToResources(@JvmField val resource: ExternalTarget) : AnalyticsEvent

/** Opens the online content at [tab]. */
data class NavigateToOnlineContentTab(@JvmField val tab: String) : AnalyticsEvent

/** The header of a page was tapped. */
data object HeaderClickAction : AnalyticsEvent

/** A jump mark played (its sheet's play button): the livestream [livestreamId] from its last clip of [clipType]; the page's handler takes it. */
data class SeekToJumpMark(val livestreamId: String, val clipType: de.briritra.ardplayer.lib.SeekableClipType) : AnalyticsEvent

/** A query parameter (a filter) was tapped; the page's handler takes it. */
data object OnQueryParameterClick : AnalyticsEvent

/** The page's filters are to be cleared; the page's handler takes it. */
data object ClearFilters : AnalyticsEvent

/** The studio feedback is to be opened; the page's handler takes it. */
data object OpenStudioFeedback : AnalyticsEvent

package unnamed

import kotlin.time.Duration

/**
 * What the app asks of PlayerImpl (PlayerImpl.onEvent; QueueTrackSelected, UpdateQueue and OpenPlaylistAction stand in
 * Java); the page's media-element events are [PlayerEvent].
 */
interface Trackable

data class PlayItemEvent(
    val item: QueueItem,
    val queueId: String?,
    val isUserInitiated: Boolean,
    val isFromQueue: Boolean,
    val startPosition: Duration?,
    val autoPlay: Boolean,
) : Trackable

data object PauseEvent : Trackable

data class SeekEvent(val positionSeconds: Double) : Trackable

data class AddToQueueEvent(val items: List<QueueItem>, val queueId: String?) : Trackable

data class ReplaceQueueEvent(val items: List<QueueItem>, val source: Position) : Trackable

data object ProgressEvent : Trackable

data object PlaybackEndedEvent : Trackable

data object PlaybackStateChangedEvent : Trackable

data object ClosePlayerEvent : Trackable

data object OpenItemDetailsEvent : Trackable

data object OpenProgramSetEvent : Trackable

data object OpenStationEvent : Trackable

data class ChangePlaybackRateEvent(val rate: Float) : Trackable

/** A button of the player sheet, by its action name. */
data class PlayerActionEvent(val action: String) : Trackable

data object SkipForwardEvent : Trackable

data object SkipBackwardEvent : Trackable

/** Where the player sends the app: an episode, a program set or a station page. */
sealed interface NavigationEvent

data class ShowEpisode(val episodeId: String) : ItemNavigationEvent {
    override val target get() = PageRoute(episodeId, episode = true)
}

data class ShowProgramSet(val programSetId: String) : ItemNavigationEvent {
    override val target get() = ShowRoute(programSetId)
}

data class ShowStation(val stationId: String) : ItemNavigationEvent {
    override val target get() = PageRoute(stationId)
}

/** The station of an item: a live item's own, otherwise its publisher's. */
fun QueueItem.findStationId(): String? = when (this) {
    is LiveQueueItem -> stationId
    else -> publisherId
}

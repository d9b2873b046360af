package unnamed

import de.briritra.ardplayer.lib.PlaybackRate
import kotlin.time.Duration

/** What the app asks of PlayerImpl (PlayerImpl.onEvent); the page's media-element events are [PlayerEvent]. */
sealed interface PlayerControlEvent

data class PlayItemEvent(
    val item: QueueItem,
    val queueId: String?,
    val isUserInitiated: Boolean,
    val isFromQueue: Boolean,
    val startPosition: Duration?,
    val autoPlay: Boolean,
) : PlayerControlEvent

data object PauseEvent : PlayerControlEvent

data class SeekEvent(val positionSeconds: Double) : PlayerControlEvent

data class AddToQueueEvent(val items: List<QueueItem>, val queueId: String?) : PlayerControlEvent

data class ReplaceQueueEvent(val items: List<QueueItem>, val source: Position) : PlayerControlEvent

data class SelectQueueItemEvent(val index: Int, val itemId: String, val isUserInitiated: Boolean, val isFromQueue: Boolean) : PlayerControlEvent

data object ProgressEvent : PlayerControlEvent

data object PlaybackEndedEvent : PlayerControlEvent

data object PlaybackStateChangedEvent : PlayerControlEvent

/** The queue as edited: the ids kept ([items]) and the ids taken out ([removedItems]). */
data class UpdateQueueEvent(val items: List<String>, val removedItems: List<String>) : PlayerControlEvent

data object ClosePlayerEvent : PlayerControlEvent

data object OpenItemDetailsEvent : PlayerControlEvent

data object OpenProgramSetEvent : PlayerControlEvent

data object OpenStationEvent : PlayerControlEvent

data class ChangePlaybackRateEvent(val rate: PlaybackRate) : PlayerControlEvent

/** A button of the player sheet, by its action name. */
data class PlayerActionEvent(val action: String) : PlayerControlEvent

data object SkipForwardEvent : PlayerControlEvent

data object SkipBackwardEvent : PlayerControlEvent

data class ApplyRadioConfigEvent(val item: QueueItem) : PlayerControlEvent

/** Where the player sends the app: an episode, a program set or a station page. */
sealed interface NavigationEvent

data class ShowEpisode(val episodeId: String) : NavigationEvent

data class ShowProgramSet(val programSetId: String) : NavigationEvent

data class ShowStation(val stationId: String) : NavigationEvent

/** The station of an item: a live item's own, otherwise its publisher's. */
fun QueueItem.findStationId(): String? = when (this) {
    is LiveQueueItem -> stationId
    else -> publisherId
}

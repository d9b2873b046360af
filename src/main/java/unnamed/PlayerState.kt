package unnamed

import kotlin.time.Duration

/** What PlayerImpl shows of the player: the item, the queue it plays from, its position and its status. */
data class PlayerState(
    val currentItem: QueueItem? = null,
    val queueId: String? = null,
    val queue: List<QueueItem> = emptyList(),
    val position: Duration = Duration.ZERO,
    val status: PlaybackStatus = PlaybackIdle,
) {
    companion object {
        /** The position of a state whose position is unknown: the progress saver skips it. */
        val THRESHOLD = Duration.INFINITE
    }
}

/** The player's status as PlayerImpl derives it from the page's state. */
sealed interface PlaybackStatus

data object PlaybackIdle : PlaybackStatus

data object PlaybackBuffering : PlaybackStatus

data object PlaybackPlaying : PlaybackStatus

data object PlaybackPaused : PlaybackStatus

data object PlaybackFinished : PlaybackStatus

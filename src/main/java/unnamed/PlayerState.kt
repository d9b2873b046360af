package unnamed

import kotlin.time.Duration

/** What PlayerImpl shows of the player: the item, the queue it plays from, its position and its status. */
data class PlayerState(
    val currentItem: QueueItem? = null,
    val queueId: String? = null,
    val queue: List<QueueItem> = emptyList(),
    val position: Duration = Duration.ZERO,
    val status: PlaybackStatus = PlaybackIdle,
    /** Why the playback ended, where the player says so (the app review counts no seek-ended playback as finished). */
    val endReason: PlaybackEndReason? = null,
) {
    companion object {
        /** The position of a state whose position is unknown: the progress saver skips it. */
        val THRESHOLD = Duration.INFINITE

        /** The position a state starts at, before the player has reported one. */
        val INITIAL_POSITION = Duration.ZERO
    }
}

/** The player's status as PlayerImpl derives it from the page's state. */
sealed interface PlaybackStatus

data object PlaybackIdle : PlaybackStatus

data object PlaybackBuffering : PlaybackStatus

data object PlaybackPlaying : PlaybackStatus

data object PlaybackPaused : PlaybackStatus

data object PlaybackFinished : PlaybackStatus

/** Why a playback ended. */
sealed interface PlaybackEndReason

/** The playback ended by a seek (to its end). */
data object PlaybackEndSeek : PlaybackEndReason

package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlin.time.Instant

/**
 * A play history entry as the app reads it: the audio, how far it was played, whether to the end,
 * and when it was last played.
 */
data class PlayHistoryEntity(
    val audioKey: AudioKey,
    val progress: Duration,
    val isCompleted: Boolean,
    val lastPlayed: Instant,
) {
    /** The audio by the type its id names: a livestream's key for a livestream URN, else the [audioKey]. */
    val item: AudioItem get() = audioKey.value.toTypedUrn() ?: audioKey
}

fun PlayHistoryItem.toPlayHistoryEntity() =
    PlayHistoryEntity(AudioKey(id), playtime.seconds, completed, Instant.fromEpochMilliseconds(updatedOnMs))

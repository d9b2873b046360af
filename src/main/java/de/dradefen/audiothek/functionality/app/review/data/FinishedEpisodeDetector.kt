/*
 * Decides whether a playback update means an episode was listened through, reporting each episode
 * at most once per instance. isFinishedOrLogFailure wraps isFinishedPlayback, which skips updates
 * where the episode changed but the position did not, then isFinishedEpisode compares the position
 * with the duration from durationOf. The fields hold mutable state without locking, so updates
 * should arrive one at a time and in order.
 */
package de.dradefen.audiothek.functionality.app.review.data

import java.util.concurrent.CancellationException
import kotlin.time.Duration
import kotlin.time.DurationUnit

import unnamed.AppLoggers
import unnamed.AudioKey
import unnamed.PlaybackEndReason
import unnamed.PlaybackEndSeek
import unnamed.PlayerState as PlaybackState
import unnamed.debug

internal class FinishedEpisodeDetector(
    private val durationProvider: EpisodeDurationProvider,
) {
    private var cachedId: String? = null
    private var cachedDuration: Duration = Duration.ZERO
    private var lastPosition: Duration = PlaybackState.INITIAL_POSITION
    private var lastId: String? = null
    private val finishedEpisodes = mutableSetOf<AudioKey>()

    /**
     * Only one id is cached, so switching episodes fetches again; a zero result is not cached, so
     * an unknown length is retried on later updates.
     */
    suspend fun durationOf(episodeId: String): Duration {
        cachedId?.let { id ->
            if (episodeId == id) {
                return cachedDuration
            }
        }

        val duration = durationProvider.duration(episodeId)

        if (duration > Duration.ZERO) {
            cachedId = episodeId
            cachedDuration = duration
        }

        return duration
    }

    suspend fun isFinishedPlayback(playbackState: PlaybackState): Boolean {
        val episodeId = (playbackState.currentItem?.id as? AudioKey)?.value ?: return false
        val currentPosition = playbackState.position

        // An update for another episode that still reports the previous position is not checked
        val isSeek = lastId?.let { it != episodeId } != false &&
                currentPosition == lastPosition

        // Stored before deciding, so the next update is compared with this one even when this one
        // is skipped.
        lastId = episodeId
        lastPosition = currentPosition

        return if (isSeek) false else {
            isFinishedEpisode(
                episodeId, currentPosition, playbackState.endReason
            )
        }
    }

    suspend fun isFinishedEpisode(
        episodeId: String, position: Duration, endReason: PlaybackEndReason?
    ): Boolean {
        // A seek end reason or an already reported episode returns before any duration lookup.
        if (endReason is PlaybackEndSeek || finishedEpisodes.contains(AudioKey(episodeId))) return false
        val duration = durationOf(episodeId)

        // Finished once past both 97 % of the duration and the last three minutes
        val isFinished = if (duration > Duration.ZERO) {
            // For 3600 s, 97 % is 3492 s and 3600 − 180 is 3420 s, so the position must exceed
            // 3492 s; for 600 s the limits are 582 s and 420 s, so it must exceed 582 s.
            position.toDouble(DurationUnit.SECONDS) > maxOf(
                duration.toDouble(DurationUnit.SECONDS) * 0.97, duration.toDouble(DurationUnit.SECONDS) - 180.0
            )
        } else false

        if (isFinished) {
            finishedEpisodes.add(AudioKey(episodeId))
        }

        return isFinished
    }

    suspend fun isFinishedOrLogFailure(
        playbackState: PlaybackState,
    ): Boolean = runCatching {
        isFinishedPlayback(playbackState)
    }.onFailure {
        // Cancellation is rethrown so the collecting coroutine still stops; any other failure is
        // logged and counts as not finished.
        if (it is CancellationException) {
            throw it
        }

        AppLoggers.function.debug("Could not check playback completion: ${it.message}")
    }.getOrDefault(false)
}

package de.dradefen.audiothek.functionality.player.data

import kotlinx.coroutines.withContext
import unnamed.EpisodeId

/**
 * Sets the media with the [episodeId] as finished.
 * [totalDuration] is the max playback duration of the media.
 * If the media is the current one of the player, the ARD player is seeked to its end instead.
 */
suspend fun PlayerImpl.markAsFinished(episodeId: String, totalDuration: Long) {
    // Only the current media is seeked to its end, on ioDispatcher. Any other episode is saved as
    // finished in play history.
    if (playerStateStore.playerState.value.currentMedia?.id == EpisodeId(episodeId)) {
        withContext(ioDispatcher) {
            markAsFinishedOnArdPlayer(totalDuration)
        }
    } else {
        playHistory.saveProgress(totalDuration, episodeId, hasFinished = true)
    }
}

/*
 * Resolves an episode id to its length by wrapping it in an AudioKey, fetching the media
 * collection from the observer's repository and reading the item's duration as seconds.
 */
package de.dradefen.audiothek.functionality.app.review.data

import de.dradefen.audiothek.functionality.player.data.mediacollection.MediaCollectionRepositoryImpl
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import unnamed.AudioKey
import unnamed.MediaCollectionObserver

internal class EpisodeDurationProvider(
    private val mediaCollectionSource: MediaCollectionObserver,
) {
    suspend fun duration(episodeId: String): Duration {
        val mediaCollectionId = AudioKey(episodeId)
        // Zero stands for an unknown length, which the detector neither caches nor counts as
        // finished.
        return (mediaCollectionSource.repository as MediaCollectionRepositoryImpl)
            .getMediaCollection(mediaCollectionId)?.item?.duration?.seconds
            ?: Duration.ZERO
    }
}

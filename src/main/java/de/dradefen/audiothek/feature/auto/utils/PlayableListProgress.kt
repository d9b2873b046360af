package de.dradefen.audiothek.feature.auto.utils

import unnamed.AudioKey
import kotlinx.coroutines.CoroutineScope as CancellableJob
import unnamed.PlaybackProgress

internal class PlayableListProgress(
    private val mediaItemCreator: MediaItemCreator,
    private val assetId: String,
) {
    /**
     * Looks up saved playback progress for assetId in play history; the result may be null.
     */
    suspend operator fun invoke(scope: CancellableJob): PlaybackProgress? {
        val playHistoryDataSource = mediaItemCreator.playHistoryDataSource
        val key = AudioKey(assetId)
        return playHistoryDataSource.getProgress(key)
    }
}

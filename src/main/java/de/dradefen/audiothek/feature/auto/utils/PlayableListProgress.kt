package de.dradefen.audiothek.feature.auto.utils

import kotlin.time.Duration
import unnamed.AudioKey
import kotlinx.coroutines.CoroutineScope

internal class PlayableListProgress(
    private val mediaItemCreator: MediaItemCreator,
    private val assetId: String,
) {
    /**
     * Looks up saved playback progress for assetId in play history; an id with no entry reads as zero.
     */
    suspend operator fun invoke(scope: CoroutineScope): Duration {
        val playHistoryDataSource = mediaItemCreator.playHistoryDataSource
        val key = AudioKey(assetId)
        return playHistoryDataSource.getProgress(key)
    }
}

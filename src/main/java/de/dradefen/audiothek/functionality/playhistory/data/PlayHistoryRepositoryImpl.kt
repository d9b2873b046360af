/*
 * Stores and reads per-item playback progress through the local data source, and exposes the whole
 * play history as a flow of mapped entries.
 */
package de.dradefen.audiothek.functionality.playhistory.data

import de.dradefen.audiothek.functionality.playhistory.data.local.MappedHistoryFlow
import de.dradefen.audiothek.functionality.playhistory.data.local.PlayHistoryLocalDataSourceImpl

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.Instant
import kotlin.time.toDuration

import unnamed.AudioItem
import unnamed.PlayHistoryItem

class PlayHistoryRepositoryImpl (
    val localDataSource: PlayHistoryLocalDataSourceImpl,
) {


    suspend fun getProgress(
        item: AudioItem,
    ): Duration {
        // With no stored entry for the item's value, the result is zero, not null.
        return localDataSource.getById(item.value)?.progress ?: Duration.ZERO
    }

    fun saveProgress(completedSeconds: Long, audioId: String, isCompleted: Boolean) {
        // The data source launches the write and returns at once, so a getProgress right
        // afterwards may still see the old value. The timestamp is the current wall-clock time in
        // milliseconds.
        localDataSource.upsert(
            PlayHistoryItem(
                playtime = completedSeconds,
                updatedOnMs = Instant.fromEpochMilliseconds(System.currentTimeMillis()).toEpochMilliseconds(),
                completed = isCompleted,
                id = audioId,
            )
        )
    }
    companion object {
        /**
         * The [limit] latest entries; Int.MAX_VALUE means no limit, and completed and unfinished entries are both
         * included.
         */
        fun PlayHistoryRepositoryImpl.observeHistory(limit: Int = Int.MAX_VALUE): MappedHistoryFlow =
            localDataSource.getPlayHistory(limit = limit, onlyCompleted = false)
    }
}

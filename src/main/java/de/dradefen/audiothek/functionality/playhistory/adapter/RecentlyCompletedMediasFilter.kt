/*
 * Passes on, in list order, the audio key of each completed history entry last played strictly
 * after the given instant.
 */
package de.dradefen.audiothek.functionality.playhistory.adapter

import kotlin.time.Instant

import kotlinx.coroutines.flow.FlowCollector

import unnamed.AudioKey
import unnamed.PlayHistoryEntity

internal suspend fun RecentlyCompletedMediasFilter(
    historyEntries: List<PlayHistoryEntity>,
    now: Instant,
    collector: FlowCollector<AudioKey>,
) {
    // An entry whose lastPlayed equals now is left out, because the comparison is strict.
    val completed = historyEntries.filter { entry ->
        entry.isCompleted && entry.lastPlayed > now
    }
    for (entry in completed) {
        collector.emit(entry.audioKey)
    }
}

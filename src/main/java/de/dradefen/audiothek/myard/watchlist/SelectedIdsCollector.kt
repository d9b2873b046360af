package de.dradefen.audiothek.myard.watchlist

import unnamed.PlayHistoryEntity
import kotlinx.coroutines.flow.FlowCollector

/** Forwards the ids of the entries played to the end of each emitted list. */
class SelectedIdsCollector(private val upstream: FlowCollector<List<String>>): FlowCollector<List<PlayHistoryEntity>> {
    /**
     * Entries not played to the end are dropped, and an empty result is still forwarded.
     */
    override suspend fun emit(value: List<PlayHistoryEntity>) {
        upstream.emit(value.filter { it.isCompleted }.map { it.audioKey.id })
    }
}

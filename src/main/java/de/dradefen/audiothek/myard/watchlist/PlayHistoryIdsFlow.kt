package de.dradefen.audiothek.myard.watchlist

import unnamed.PlayHistoryEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Cold flow: each collection starts a fresh collection of the play history and emits the ids of the
 * entries played to the end for every list.
 */
class PlayHistoryIdsFlow(private val playHistory: Flow<List<PlayHistoryEntity>>) : Flow<List<String>> {
    override suspend fun collect(collector: FlowCollector<List<String>>) {
        playHistory.collect(SelectedIdsCollector(collector))
    }

}

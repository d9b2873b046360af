package de.dradefen.audiothek.myard.watchlist

import de.dradefen.audiothek.functionality.playhistory.data.local.MappedHistoryFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow as SuspendingRequestHandler

/**
 * Cold flow: each collection starts a fresh collection of the play history and emits the selected
 * ids for every list.
 */
class PlayHistoryIdsFlow(private val playHistory: MappedHistoryFlow) : SuspendingRequestHandler<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        playHistory.collect(SelectedIdsCollector(collector))
    }

}

package de.dradefen.audiothek.datalegacy.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlaybackState
import unnamed.SuspendingRequestHandler

class ProgressFlow(val source: SuspendingRequestHandler) : Flow<PlaybackState> {

    override suspend fun collect(collector: FlowCollector<PlaybackState>) {
        // Every state from source passes the threshold filter before reaching the collector.
        val filteringCollector = DistinctProgressCollector(collector)
        return source.collect(filteringCollector)
    }
}

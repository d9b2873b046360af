/*
 * On each collect, passes the source's states through DistinctProgressCollector, so states at
 * PlayerState.THRESHOLD never reach the collector.
 */
package de.dradefen.audiothek.datalegacy.player

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PlayerState

class ProgressFlow(val source: Flow<PlayerState>) : Flow<PlayerState> {

    override suspend fun collect(collector: FlowCollector<PlayerState>) {
        val filteringCollector = DistinctProgressCollector(collector)
        return source.collect(filteringCollector)
    }
}

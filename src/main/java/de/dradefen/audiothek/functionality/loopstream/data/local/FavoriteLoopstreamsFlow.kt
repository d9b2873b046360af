/*
 * Wraps a source flow so LoopstreamIdsCollector converts each emitted entity list into
 * AssetSourceImpl ids for the collector.
 */
package de.dradefen.audiothek.functionality.loopstream.data.local

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

public class FavoriteLoopstreamsFlow(
    private val source: Flow<*>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(LoopstreamIdsCollector(collector))
    }
}

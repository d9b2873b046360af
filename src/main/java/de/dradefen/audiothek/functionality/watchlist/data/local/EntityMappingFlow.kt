/*
 * Wraps a flow of stored entity lists so that collecting it collects the source through
 * EntityMappingCollector, mapping lazily on each collection.
 */
package de.dradefen.audiothek.functionality.watchlist.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.WatchlistEntity
import unnamed.WatchlistEntry

internal class EntityMappingFlow(private val source: Flow<List<WatchlistEntity>>) :
    Flow<List<WatchlistEntry>> {

    override suspend fun collect(collector: FlowCollector<List<WatchlistEntry>>) {
        source.collect(EntityMappingCollector(collector))
    }
}

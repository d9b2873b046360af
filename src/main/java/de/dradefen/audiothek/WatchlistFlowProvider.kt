/*
 * Exposes the watchlist's local entity flow as a flow of AudioKey lists. Every collect starts a
 * fresh collection of the local source through an ItemMappingCollector.
 */
package de.dradefen.audiothek

import de.dradefen.audiothek.functionality.watchlist.data.local.EntityMappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioKey

internal class WatchlistFlowProvider(
    val localSource: EntityMappingFlow,
) : Flow<List<AudioKey>> {
    override suspend fun collect(collector: FlowCollector<List<AudioKey>>) {
        val itemMapping = ItemMappingCollector(upstream = collector)
        localSource.collect(itemMapping)
    }
}

/*
 * Adapts the entity source into a flow of key sets. Each collection collects the source once, and
 * a WatchlistIdCollector converts every list it emits.
 */
package de.dradefen.audiothek.functionality.watchlist.data

import de.dradefen.audiothek.functionality.watchlist.data.local.EntityMappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AudioKey

internal class BookmarkedEpisodesFlow(private val source: EntityMappingFlow) : Flow<Set<AudioKey>> {
    override suspend fun collect(collector: FlowCollector<Set<AudioKey>>) {
        source.collect(WatchlistIdCollector(collector))
    }
}

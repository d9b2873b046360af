/*
 * Forwards each emitted list of stored watchlist entities to the wrapped collector as a list of
 * entries.
 */
package de.dradefen.audiothek.functionality.watchlist.data.local

import kotlin.time.Instant
import kotlinx.coroutines.flow.FlowCollector
import unnamed.WatchlistEntity
import unnamed.WatchlistEntry

internal class EntityMappingCollector(private val upstream: FlowCollector<List<WatchlistEntry>>) :
    FlowCollector<List<WatchlistEntity>> {

    override suspend fun emit(value: List<WatchlistEntity>) {
        // An empty list is still forwarded, and updatedOn is read as epoch milliseconds.
        val data = value.map { entity ->
            WatchlistEntry(
                id = entity.entityId,
                updatedOn = Instant.fromEpochMilliseconds(entity.updatedOn),
            )
        }

        upstream.emit(data)
    }
}

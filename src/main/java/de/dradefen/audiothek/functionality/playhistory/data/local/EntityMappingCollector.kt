/*
 * Wraps a collector of history entities so it can take lists of raw history items, converting each
 * list before passing it on.
 */
package de.dradefen.audiothek.functionality.playhistory.data.local

import kotlinx.coroutines.flow.FlowCollector

import unnamed.PlayHistoryEntity
import unnamed.PlayHistoryItem
import unnamed.toPlayHistoryEntity

class EntityMappingCollector(
    private val downstream: FlowCollector<List<PlayHistoryEntity>>
) : FlowCollector<List<PlayHistoryItem>> {
    override suspend fun emit(value: List<PlayHistoryItem>) {
        // An empty list is still passed on, so downstream sees every upstream emission.
        val mapped = value.map { entity ->
            entity.toPlayHistoryEntity()
        }

        // mit der gemappten Liste an den Collector weitergeben
        downstream.emit(mapped)
    }
}

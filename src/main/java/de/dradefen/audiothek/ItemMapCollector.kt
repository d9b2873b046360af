/*
 * Forwards each player state's current item, which may be null, to the downstream collector.
 */
package de.dradefen.audiothek

import unnamed.QueueItem
import unnamed.PlayerState
import kotlinx.coroutines.flow.FlowCollector

class ItemMapCollector(val downstream: FlowCollector<QueueItem?>) : FlowCollector<PlayerState> {
    override suspend fun emit(value: PlayerState) = downstream.emit(value.currentItem)
}

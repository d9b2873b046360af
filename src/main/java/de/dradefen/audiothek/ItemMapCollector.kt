package de.dradefen.audiothek

import unnamed.QueueItem
import unnamed.PlayerState
import kotlinx.coroutines.flow.FlowCollector as nv3

class ItemMapCollector(val downstream: nv3<QueueItem?>) : nv3<PlayerState> {
    /**
     * A state without an item sends null downstream instead of being skipped.
     */
    override suspend fun emit(value: PlayerState) = downstream.emit(value.currentItem)
}

package de.dradefen.audiothek

import unnamed.MediaItem
import unnamed.PlayerState
import kotlinx.coroutines.flow.FlowCollector as nv3

class ItemMapCollector(val downstream: nv3<MediaItem?>) : nv3<PlayerState> {
    /**
     * A state without an item sends null downstream instead of being skipped.
     */
    override suspend fun emit(value: PlayerState) = downstream.emit(value.item)
}

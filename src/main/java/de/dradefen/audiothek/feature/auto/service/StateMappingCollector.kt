package de.dradefen.audiothek.feature.auto.service

import kotlinx.coroutines.flow.FlowCollector
import unnamed.QueueItem
import unnamed.PlayerState

/**
 * Forwards the current item of each emitted player state.
 */
class StateMappingCollector(
    private val downstream: FlowCollector<QueueItem?>,
) : FlowCollector<PlayerState> {
    /**
     * Emits once per state, so an unchanged or null item is forwarded again.
     */
    override suspend fun emit(value: PlayerState) {
        downstream.emit(value.currentItem)
    }
}

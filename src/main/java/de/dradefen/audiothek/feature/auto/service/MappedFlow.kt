/*
 * Turns a player-state flow into a flow of queue items, emitting each state's currentItem, null
 * included, via StateMappingCollector.
 */
package de.dradefen.audiothek.feature.auto.service

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.QueueItem
import unnamed.PlayerState

class MappedFlow(
    private val upstream: Flow<PlayerState>,
) : Flow<QueueItem?> {
    override suspend fun collect(collector: FlowCollector<QueueItem?>) = upstream.collect(StateMappingCollector(collector))
}

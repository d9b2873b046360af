/*
 * Narrows the player state flow to its current queue item, emitting one value per player state the
 * source delivers.
 */
package de.dradefen.audiothek

import unnamed.QueueItem
import unnamed.PlayerState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow

class ItemFlow(
    val source: StateFlow<PlayerState>,
) : Flow<QueueItem?> {
    override suspend fun collect(collector: FlowCollector<QueueItem?>) {
        source.collect(ItemMapCollector(collector))
    }
}

/*
 * Converts each emitted LoopstreamEntity list into an AssetSourceImpl list in the same order, one
 * per entity id.
 */
package de.dradefen.audiothek.functionality.loopstream.data.local

import unnamed.AssetSourceImpl
import kotlinx.coroutines.flow.FlowCollector
import unnamed.LoopstreamEntity

public class LoopstreamIdsCollector(
    private val `downstream`: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(`value`: Any?) {
        @Suppress("UNCHECKED_CAST")
        val entities = value as List<LoopstreamEntity>
        // Presized to the input, so an empty input still emits an empty list.
        val ids = ArrayList<AssetSourceImpl>(entities.size)
        for (entity in entities) {
            ids.add(AssetSourceImpl(entity.id))
        }
        downstream.emit(ids)
    }
}

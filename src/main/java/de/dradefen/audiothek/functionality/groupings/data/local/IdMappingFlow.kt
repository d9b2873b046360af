/*
 * Presents a flow of string id lists as a flow of ItemId lists, converting each emission only
 * while a collector is running.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.ItemId

class IdMappingFlow(
    private val source: Flow<List<String>>,
) : Flow<List<ItemId>> {
    override suspend fun collect(collector: FlowCollector<List<ItemId>>) =
        source.collect(IdMappingCollector(collector))
}

/*
 * Views an Int flow as Boolean: collecting wraps the collector in BooleanMappingCollector, so only
 * 1 becomes true.
 */
package de.dradefen.audiothek.search.item

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    val upstream: Flow<Int>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(BooleanMappingCollector(collector))
}

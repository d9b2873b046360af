/*
 * Collects the untyped upstream through BooleanMappingCollector, so each status value arrives
 * downstream as a Boolean, with 1 meaning true.
 */
package de.dradefen.audiothek.search.program

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<Any?>,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(BooleanMappingCollector(collector))
    }
}

/*
 * Exposes a ResponseFlowMapper as a flow of ProgramSet values. Each collection wraps the
 * downstream collector in a ProgramSetMappingCollector, which turns every response the mapper
 * produces into one ProgramSet.
 */
package de.dradefen.audiothek.datalegacy.layer.programSet

import com.apollographql.apollo.api.Operation
import de.dradefen.audiothek.datalegacy.graphql.ResponseFlowMapper
import de.dradefen.audiothek.datalegacy.model.ProgramSet

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProgramSetFlow(
    private val gateway: ResponseFlowMapper,
) : Flow<ProgramSet?> {
    override suspend fun collect(collector: FlowCollector<ProgramSet?>) {
        gateway.collect(ProgramSetMappingCollector(collector) as FlowCollector<Operation.Data>)
    }
}

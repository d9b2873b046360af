package de.dradefen.audiothek.data.audio.repositories

import unnamed.SuspendingRequestHandler
import kotlinx.coroutines.flow.FlowCollector as nv3

class AudioListFlow(
    val upstream: SuspendingRequestHandler,
    val mapper: AudioRepositoryImpl,
) : SuspendingRequestHandler {
    override suspend fun collect(collector: nv3) {
        // Each collect call wraps the given collector anew, so separate collections never share an
        // EntityMappingCollector.
        val entityMappingFlowCollector = EntityMappingCollector(collector, mapper)
        upstream.collect(entityMappingFlowCollector)
    }
}

package de.dradefen.audiothek.data.audio.repositories

import unnamed.SuspendingRequestHandler
import kotlinx.coroutines.flow.FlowCollector as nv3

class SortedAudioFlow(
    val upstream: SuspendingRequestHandler,
    val mapper: AudioRepositoryImpl,
) : SuspendingRequestHandler {
    override suspend fun collect(collector: nv3) = run {
        // A new SortedAudioCollector for every collect call keeps each collector's mapping
        // separate.
        val entityMappingFlowCollector = SortedAudioCollector(collector, mapper)
        upstream.collect(entityMappingFlowCollector)
    }
}

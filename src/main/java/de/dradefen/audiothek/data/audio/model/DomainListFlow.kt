package de.dradefen.audiothek.data.audio.model

import unnamed.DomainConverter
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SuspendingRequestHandler

class DomainListFlow(
    private val upstream: SuspendingRequestHandler,
    private val converter: DomainConverter
) : SuspendingRequestHandler {
    /**
     * Each collect wraps the caller's collector, so every upstream list is converted.
     */
    override suspend fun collect(collector: FlowCollector<List<Any?>>) {
        upstream.collect(DomainListCollector(collector, converter))
    }
}

package de.dradefen.audiothek.domain.usecases.livestream

import kotlinx.coroutines.flow.internal.e
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SuspendingRequestHandler

/**
 * Collects the source and passes every value through a [TeasersMappingCollector].
 */
class TeasersFlow(
    val source: e
) : SuspendingRequestHandler {
    /**
     * Each collection wraps the caller's collector, so source values reach it unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(TeasersMappingCollector(collector))
    }
}

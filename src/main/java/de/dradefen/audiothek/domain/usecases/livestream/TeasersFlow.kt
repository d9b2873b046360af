package de.dradefen.audiothek.domain.usecases.livestream

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Collects the source and passes every value through a [TeasersMappingCollector].
 */
class TeasersFlow(
    val source: Flow<*>
) : Flow<Any?> {
    /**
     * Each collection wraps the caller's collector, so source values reach it unchanged.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(TeasersMappingCollector(collector))
    }
}

package de.dradefen.audiothek

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.WrappedFlow

/**
 * Collects the inner upstream of the wrapped flow, mapping each node through ListMatchMapper.
 */
class MainActivityMatchSource(private val upstream: WrappedFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.upstream.collect(ListMatchMapper(collector))
    }
}

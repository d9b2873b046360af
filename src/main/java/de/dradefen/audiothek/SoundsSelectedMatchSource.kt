package de.dradefen.audiothek

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.StateHolder
import unnamed.WrappedFlow

/**
 * Collects the inner upstream of the wrapped flow, comparing each node with the queue's NodeKey
 * node.
 */
class SoundsSelectedMatchSource(private val upstream: WrappedFlow, private val queue: StateHolder) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.upstream.collect(SelectedItemMatchMapper(collector, queue))
    }
}

/*
 * Chains FilterNotFlow and OrderSetCollector, so Idle values are dropped before the OrderState
 * cast and only order sets reach collectors.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class OrderSetFlow(val upstream: FilterNotFlow) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(OrderSetCollector(collector))
    }
}

/*
 * Exposes the OrderState values of a MutableStateFlow, without Idle ones, as an untyped flow.
 * Collecting it suspends until cancelled, because StateFlow collection never completes.
 */
package de.dradefen.audiothek.myard.playlists

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import unnamed.OrderState

class FilterNotFlow(val upstream: MutableStateFlow<OrderState>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FilterNotCollector(collector))
    }
}

/*
 * Wraps each map from the upstream flow in TrackingData and forwards it to the downstream
 * collector.
 */
package de.dradefen.audiothek.functionality.onboarding.data

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TrackingData

class TrackingContextCollector(private val delegate: FlowCollector<TrackingData>) :
    FlowCollector<Map<String, Any?>> {
    override suspend fun emit(value: Map<String, Any?>) {
        delegate.emit(TrackingData(value))
    }
}

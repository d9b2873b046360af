/*
 * Adapts the data store's map flow to a flow of TrackingData by collecting the source with a
 * wrapping collector.
 */
package de.dradefen.audiothek.functionality.onboarding.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.TrackingData

class OnboardingTrackingContextFlow(private val delegate: Flow<Map<String, Any?>>) :
    Flow<TrackingData> {
    override suspend fun collect(collector: FlowCollector<TrackingData>) {
        delegate.collect(TrackingContextCollector(collector))
    }
}

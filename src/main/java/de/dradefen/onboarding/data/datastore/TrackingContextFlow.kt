package de.dradefen.onboarding.data.datastore

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Decodes preferences to [Map<String, Any>] of the tracking context.
 *
 * @property downstream The flow that emits [Preferences]
 */
class TrackingContextFlow(
    private val downstream: Flow<Preferences>,
    private val onboardingProperties: OnboardingDataStoreDataSource
) : Flow<Map<String, Any>> {
    /**
     * Each collection wraps the collector anew, so every Preferences emission upstream becomes one
     * decoded map downstream.
     */
    override suspend fun collect(collector: FlowCollector<Map<String, Any>>) {
        downstream.collect(TrackingContextCollector(collector, onboardingProperties))
    }
}

package de.dradefen.onboarding.data.datastore

import androidx.datastore.preferences.core.Preferences
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

/**
 * Decodes preferences to a [Boolean] in the form of a flow.
 *
 * @property downstream The flow that emits [Preferences]
 * @property eventType The event type whose key is read from [Preferences]
 */
class EventTrackedFlow(
    private val downstream: Flow<Preferences>,
    private val onboardingProperties: OnboardingDataStoreDataSource,
    private val eventType: OnboardingTrackingEventType
) : Flow<Boolean> {
    /**
     * The same eventType goes to every collector, so one flow instance only reports that type's
     * flag; use another flow per type.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        downstream.collect(EventTrackedCollector(collector, onboardingProperties, eventType))
    }
}

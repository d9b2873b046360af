package de.dradefen.onboarding.data.datastore

import androidx.datastore.preferences.core.Preferences
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import kotlinx.coroutines.flow.FlowCollector

/**
 * Reads the tracked flag of an event type from [Preferences] and sends it, or false when unset,
 * to the downstream collector.
 *
 * @property delegate The next [FlowCollector] to receive decoded values
 * @property eventType The event type whose key is read from [Preferences]
 */
class EventTrackedCollector(
    private val delegate: FlowCollector<Boolean>,
    private val onboardingProperties: OnboardingDataStoreDataSource,
    private val eventType: OnboardingTrackingEventType
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // The key is derived from eventType on every emission, so each event type keeps its own
        // flag; unset counts as false.
        delegate.emit(value[onboardingProperties.getEventTrackedKey(eventType)] ?: false)
    }
}

/*
 * Records in the onboarding data store that a tracking event was tracked.
 */
package de.dradefen.audiothek.functionality.onboarding

import de.dradefen.audiothek.functionality.onboarding.data.OnboardingRepositoryImpl
import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import de.dradefen.onboarding.data.datastore.OnboardingDataStoreDataSource

class SetOnboardingEventWasTrackedUseCase(
    private val dataSource: OnboardingRepositoryImpl
) {
    suspend operator fun invoke(eventType: OnboardingTrackingEventType) {
        (dataSource.dataStore as OnboardingDataStoreDataSource).setOnboardingEventWasTracked(eventType)
        // Only WAVE_TOOLTIPS_END also deletes the stored tracking context. That deletion happens
        // after the event flag is written, and other event types leave the context in place.
        if (eventType == OnboardingTrackingEventType.WAVE_TOOLTIPS_END)
            (dataSource.dataStore as OnboardingDataStoreDataSource).deleteOnboardingTrackingContext()
    }
}

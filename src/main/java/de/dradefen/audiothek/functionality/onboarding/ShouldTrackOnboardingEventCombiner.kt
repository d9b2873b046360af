package de.dradefen.audiothek.functionality.onboarding

import unnamed.TrackingData

/**
 * Combines the tracking data and a tracking state into a boolean indicating whether an Onboarding Event should be tracked.
 */
internal class ShouldTrackOnboardingEventCombiner : suspend (TrackingData, Boolean) -> Boolean {

    /**
     * Determines whether an onboarding event should be tracked based on the provided states.
     */
    override suspend operator fun invoke(
        lastTrackedOnboardingTrackingEvent: TrackingData,
        trackingState: Boolean,
    ): Boolean = lastTrackedOnboardingTrackingEvent.value.isNotEmpty() && trackingState
}

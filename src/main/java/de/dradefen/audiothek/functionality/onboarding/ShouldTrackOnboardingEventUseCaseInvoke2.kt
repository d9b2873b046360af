package de.dradefen.audiothek.functionality.onboarding

import unnamed.TrackingData

/**
 * Combines the tracking data and a tracking state into a boolean indicating whether an Onboarding Event should be tracked.
 */
private class ShouldTrackOnboardingEventUseCaseInvoke2() {

    /**
     * Determines whether an onboarding event should be tracked based on the provided states.
     */
    suspend operator fun invoke(
        lastTrackedOnboardingTrackingEvent: TrackingData,
        trackingState: Boolean,
    ): Boolean = lastTrackedOnboardingTrackingEvent.parameters.isNotEmpty() && trackingState
}

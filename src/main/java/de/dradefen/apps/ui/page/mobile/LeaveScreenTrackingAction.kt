package de.dradefen.apps.ui.page.mobile

import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import unnamed.TrackingData
import unnamed.TrackingEvent

/**
 * On leaving the screen, sends the pending onboarding tracking data, if any, and then
 * reports the end of the wave tooltips.
 */
internal class LeaveScreenTrackingAction(private val viewModel: PageViewModel) {
    suspend fun run() {
        // Does nothing when no tracking data is pending; WAVE_TOOLTIPS_END is reported only after
        // the click data has been tracked.
        (viewModel.onboardingTrackingEndData
            .value as? TrackingData)
            ?.value?.let { clickData ->
                @Suppress("UNCHECKED_CAST")
                viewModel.trackingService.track(TrackingEvent(clickData as Map<String, Any?>))
                viewModel.onboardingTracker.invoke(OnboardingTrackingEventType.WAVE_TOOLTIPS_END)
            }
    }
}

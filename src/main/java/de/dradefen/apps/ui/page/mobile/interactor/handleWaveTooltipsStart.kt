/*
 * Optionally tracks the wave tooltips onboarding start, then shows the radio-screen favorites
 * tooltip.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import de.dradefen.audiothek.functionality.onboarding.entities.OnboardingTrackingEventType
import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import kotlinx.coroutines.flow.first
import unnamed.FavoriteLivestreamTooltipShown
import unnamed.TeaserDependencies
import unnamed.TrackingEvent

internal suspend fun TeaserInteractorImpl.handleWaveTooltipsStart(ctx: TeaserDependencies, event: FavoriteLivestreamTooltipShown) {
    // Tracking happens only when the onboarding event is pending; the tooltip is shown either way
    if (ctx.tooltipFlow(OnboardingTrackingEventType.WAVE_TOOLTIPS_START).first() == true) {
        // A missing context or value gives an empty map, so the event still carries the event's
        // own data and the reason.
        val baseTrackingData = dependencies.getOnboardingTrackingContext()?.value.orEmpty()

        ctx.tracker.track(
            @Suppress("UNCHECKED_CAST")
            TrackingEvent((baseTrackingData + event.onboardingTrackingData + mapOf("event_reason" to "Start Wellenheimat-Onboarding")) as Map<String, Any?>),
        )
        // Runs only after track returns.
        ctx.setOnboardingEventWasTracked(OnboardingTrackingEventType.WAVE_TOOLTIPS_START)
    }
    ctx.showTooltip(TooltipType.RADIO_SCREEN_FAVORITES)
}

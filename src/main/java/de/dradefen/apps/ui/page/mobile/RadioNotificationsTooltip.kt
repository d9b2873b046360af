/*
 * Marks the radio notifications tooltip as shown and tracks the tooltip start with the event's
 * tracking title.
 */
package de.dradefen.apps.ui.page.mobile

import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import unnamed.RadioNotificationsTooltipEvent

internal suspend fun PageViewModel.showRadioNotificationsTooltip(uiEvent: PageUiEvent) {
    onboardingTrackingFlow.markTooltipShown(TooltipType.RADIO_SCREEN_NOTIFICATIONS)
    // Marking happens before this check, so it runs for every event.
    when (uiEvent) {
        is RadioNotificationsTooltipEvent -> {
            trackOnboardingTooltipStartEvent(uiEvent.trackingTitle)
        }
    }
}

/*
 * Marks the other-functionalities tooltip as shown, then sends a tooltip start tracking event with
 * the publisher title.
 */
package de.dradefen.apps.ui.page.mobile

import de.dradefen.audiothek.functionality.tooltips.entities.TooltipType
import unnamed.OtherFunctionalitiesTooltipEvent

internal suspend fun PageViewModel.showOtherFunctionalitiesTooltip(uiEvent: PageUiEvent) {
    onboardingTrackingFlow.markTooltipShown(TooltipType.RADIO_SCREEN_OTHER_FUNCTIONALITIES)
    // Other event types only mark the tooltip and send no tracking event.
    when (uiEvent) {
        is OtherFunctionalitiesTooltipEvent -> {
            trackOnboardingTooltipStartEvent(uiEvent.publisherTitle)
        }
    }
}

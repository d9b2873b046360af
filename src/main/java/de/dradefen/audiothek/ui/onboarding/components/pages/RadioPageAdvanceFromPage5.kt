package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.foundation.pager.PagerState
import unnamed.Dismiss as CloseOnboarding
import unnamed.OnboardingUiEvent

/**
 * Same step as from page 2; the close event is sent only from the last page.
 */
internal suspend fun RadioPageAdvanceFromPage5(pagerState: PagerState, onUiEvent: (OnboardingUiEvent) -> Unit) {
    if (pagerState.canScrollForward) {
        // Scroll to next page if possible.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    } else {
        // No next page, close onboarding.
        onUiEvent(CloseOnboarding)
    }
}

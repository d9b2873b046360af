package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.foundation.pager.PagerState
import unnamed.Dismiss as CloseOnboarding
import unnamed.OnboardingUiEvent

/**
 * Suspends while the scroll animates, so callers resume after it ends; currentPage 2 moves to 3.
 */
internal suspend fun RadioPageAdvanceFromPage2(pagerState: PagerState, onUiEvent: (OnboardingUiEvent) -> Unit) {
    if (pagerState.canScrollForward) {
        // Scroll to next page if possible.
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    } else {
        // No next page, close onboarding.
        onUiEvent(CloseOnboarding)
    }
}

package de.dradefen.audiothek.ui.onboarding.components

import androidx.compose.foundation.pager.PagerState
import unnamed.Dismiss as PagerEndEvent
import unnamed.OnboardingUiEvent

suspend fun scrollToLastOrSend(pagerState: PagerState, onUiEvent: (OnboardingUiEvent) -> Unit) {
    // When canScrollForward is false, the pager is not scrolled and the end event goes to onUiEvent instead.
    if (pagerState.canScrollForward) {
        pagerState.animateScrollToPage(pagerState.pageCount - 1)
    } else {
        onUiEvent(PagerEndEvent)
    }
}

package de.dradefen.audiothek.ui.onboarding.components

import androidx.compose.foundation.pager.PagerState
import unnamed.PagerEndEvent

suspend fun scrollToLastOrSend(pagerState: PagerState, onUiEvent: (PagerEndEvent) -> Unit) {
    // When b() is false, the pager is not scrolled and the end event goes to onUiEvent instead.
    if (pagerState.b()) {
        pagerState.animateScrollToPage(pagerState.d.b() - 1)
    } else {
        onUiEvent(PagerEndEvent)
    }
}

package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.foundation.pager.PagerState

/**
 * Suspends until scrollToNextPage returns; the cancel callback is passed on unchanged.
 */
internal suspend fun InitialPageScroll(pagerState: PagerState, onCancelOnboardingClick: () -> Unit) {
    // The next page, or on the last one the cancel callback.
    if (pagerState.canScrollForward) pagerState.animateScrollToPage(pagerState.currentPage + 1) else onCancelOnboardingClick()
}

/*
 * Moves the onboarding pager forward one page, or cancels onboarding when no page follows.
 */
package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.foundation.pager.PagerState

internal suspend fun LoginPageScroll(pagerState: PagerState, onCancelOnboardingClick: () -> Unit) {
    // Suspends until the animated scroll finishes.
    if (pagerState.canScrollForward) pagerState.animateScrollToPage(pagerState.currentPage + 1) else onCancelOnboardingClick()
}

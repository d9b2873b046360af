/*
 * Advances the onboarding pager one page; once no page follows, hasNextPage decides between the
 * finish and cancel callbacks.
 */
package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.foundation.pager.PagerState

internal suspend fun PodcastsPageContinue(
    pagerState: PagerState,
    hasNextPage: Boolean,
    onFinishOnboardingClick: () -> Unit,
    onCancelOnboardingClick: () -> Unit
) {
    if (pagerState.canScrollForward) {
        pagerState.animateScrollToPage(pagerState.currentPage + 1)
    } else if (hasNextPage) {
        // Reached only on the last page: true here finishes onboarding, false falls through to
        // cancel.
        onFinishOnboardingClick()
    } else {
        onCancelOnboardingClick()
    }
}

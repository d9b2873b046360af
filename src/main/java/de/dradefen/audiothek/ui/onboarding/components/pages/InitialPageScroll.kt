package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.foundation.pager.PagerState
import unnamed.scrollToNextPage

/**
 * Suspends until scrollToNextPage returns; the cancel callback is passed on unchanged.
 */
internal suspend fun InitialPageScroll(pagerState: PagerState, onCancelOnboardingClick: () -> Unit) {
    pagerState.scrollToNextPage(onCancelOnboardingClick)
}

package de.dradefen.audiothek.ui.onboarding.components.pages

import androidx.compose.foundation.pager.PagerState
import unnamed.scrollToNextPage

/**
 * Same step as the initial page; scrollToNextPage receives the cancel callback unchanged.
 */
internal suspend fun LoginPageScroll(pagerState: PagerState, onCancelOnboardingClick: () -> Unit) {
    pagerState.scrollToNextPage(onCancelOnboardingClick)
}

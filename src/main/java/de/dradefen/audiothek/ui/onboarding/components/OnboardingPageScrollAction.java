package de.dradefen.audiothek.ui.onboarding.components;

import androidx.compose.foundation.pager.d;

import unnamed.SingleArgFunction;
import unnamed.UnitResult;
import unnamed.CancellableJob;
import unnamed.ListUtils;
import unnamed.PagerStateHolder;
import unnamed.ResultProvider;

/**
 * Each invoke launches a new coroutine in scope. Nothing here cancels or merges earlier launches.
 */
public final class OnboardingPageScrollAction implements ResultProvider {

    public final CancellableJob scope;
    public final d pagerState;
    public final SingleArgFunction onPageChanged;

    public OnboardingPageScrollAction(CancellableJob scope, PagerStateHolder pagerState, SingleArgFunction onPageChanged) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.onPageChanged = onPageChanged;
    }

    @Override
    public final Object invoke() {
        OnboardingPageDataContentKt$OnboardingPageDataContent$1$1$1 coroutine = new OnboardingPageDataContentKt$OnboardingPageDataContent$1$1$1(this.pagerState, this.onPageChanged, null);
        // The returned job is not kept, so the caller cannot cancel a single launch through this
        // object.
        ListUtils.launch(this.scope, null, null, coroutine, 3);
        return UnitResult.INSTANCE;
    }
}

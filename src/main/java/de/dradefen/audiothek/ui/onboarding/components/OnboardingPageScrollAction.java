/*
 * Callback that launches a coroutine in the given scope to run scrollToLastOrSend with the pager
 * state and the page-changed callback.
 */
package de.dradefen.audiothek.ui.onboarding.components;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.foundation.pager.PagerState;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;


public final class OnboardingPageScrollAction implements Function0 {

    public final CoroutineScope scope;
    public final PagerState pagerState;
    public final Function1 onPageChanged;

    public OnboardingPageScrollAction(CoroutineScope scope, PagerState pagerState, Function1 onPageChanged) {
        this.scope = scope;
        this.pagerState = pagerState;
        this.onPageChanged = onPageChanged;
    }

    /**
     * Returns at once; the scroll runs asynchronously, is dispatched immediately under
     * CoroutineStart.DEFAULT and is cancelled with the scope.
     */
    @Override
    public final Object invoke() {
        // Each call launches a new coroutine, so repeated invocations can overlap.
        Function2 coroutine = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> OnboardingPageDataContentKt.scrollToLastOrSend(this.pagerState, this.onPageChanged, continuation);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, coroutine);
        return Unit.INSTANCE;
    }
}

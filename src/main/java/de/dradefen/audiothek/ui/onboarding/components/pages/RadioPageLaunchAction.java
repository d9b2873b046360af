/*
 * Acts as a no-argument callback that launches a coroutine in the held scope and returns Unit
 * without waiting. The byte variant chooses which of two suspend advance functions runs. Both get
 * the same pager state and one-argument callback, which this class never calls itself.
 */
package de.dradefen.audiothek.ui.onboarding.components.pages;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.pager.PagerState;

public final class RadioPageLaunchAction implements Function0 {
    /**
     * Only 0 is told apart; every other byte takes the default branch.
     */
    public final byte variant;
    public final CoroutineScope scope;
    public final PagerState pageState;
    public final Function1 callback;

    public RadioPageLaunchAction(CoroutineScope scope, PagerState pageState, Function1 callback, byte variant) {
        this.variant = variant;
        this.scope = scope;
        this.pageState = pageState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // variant 0 launches the second radio page effect, every other one the fifth
        switch (this.variant) {
            case 0:
                // The lambda captures these local copies, so the coroutine keeps the references
                // for as long as it runs.
                PagerState pageState = this.pageState;
                Function1 callback = this.callback;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> RadioPageAdvanceFromPage2Kt.RadioPageAdvanceFromPage2(pageState, callback, continuation));
                return Unit.INSTANCE;
            default:
                PagerState pageStateForPage5 = this.pageState;
                Function1 callbackForPage5 = this.callback;
                // The launch continuation becomes the suspend function's last argument. A failure
                // inside the coroutine goes to the scope's handling, not back to invoke.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> RadioPageAdvanceFromPage5Kt.RadioPageAdvanceFromPage5(pageStateForPage5, callbackForPage5, continuation));
                return Unit.INSTANCE;
        }
    }
}

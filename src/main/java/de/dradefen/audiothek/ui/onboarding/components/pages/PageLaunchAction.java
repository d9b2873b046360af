/*
 * Acts as a no-argument callback that starts a coroutine in the held scope and returns Unit right
 * away, without waiting for that coroutine to finish. The byte variant picks which of two suspend
 * functions runs, and both get the same pager state and callback.
 */
package de.dradefen.audiothek.ui.onboarding.components.pages;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import androidx.compose.foundation.pager.PagerState;

public final class PageLaunchAction implements Function0 {
    /**
     * Only 0 is told apart here; any other byte takes the default branch.
     */
    public final byte variant;
    public final CoroutineScope scope;
    public final PagerState pageState;
    public final Function0 callback;

    public PageLaunchAction(CoroutineScope scope, PagerState pageState, Function0 callback, byte variant) {
        this.variant = variant;
        this.scope = scope;
        this.pageState = pageState;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // variant 0 belongs to the initial page, every other one to the login page
        switch (this.variant) {
            case 0:
                // The lambda captures these local copies rather than this object.
                PagerState pageState = this.pageState;
                Function0 resultProvider = this.callback;
                // The launch uses an empty context and default start, so the coroutine inherits
                // the scope's context and is scheduled at once. The suspend call gets the launch's
                // continuation as its last argument.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> InitialPageScrollKt.InitialPageScroll(pageState, resultProvider, continuation));
                return Unit.INSTANCE;
            default:
                PagerState loginPageState = this.pageState;
                Function0 loginCallback = this.callback;
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> LoginPageScrollKt.LoginPageScroll(loginPageState, loginCallback, continuation));
                return Unit.INSTANCE;
        }
    }
}

/*
 * Acts as a no-argument callback that launches one coroutine in the held scope and then returns
 * Unit without waiting. The coroutine runs PodcastsPageContinue with the pager state, the flag and
 * both callbacks. Each invoke launches a separate coroutine, and nothing here cancels an earlier
 * one.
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

public final class PodcastsPageLaunchAction implements Function0 {
    public final CoroutineScope scope;
    public final PagerState pageState;
    /**
     * This flag goes to the continue function unchanged; this class does not branch on it.
     */
    public final boolean enabled;
    public final Function0 primaryCallback;
    public final Function0 secondaryCallback;

    public PodcastsPageLaunchAction(CoroutineScope cancellableJob, PagerState pageState, boolean z, Function0 resultProvider, Function0 secondResultProvider) {
        this.scope = cancellableJob;
        this.pageState = pageState;
        this.enabled = z;
        this.primaryCallback = resultProvider;
        this.secondaryCallback = secondResultProvider;
    }

    @Override
    public final Object invoke() {
        CoroutineScope cancellableJob = this.scope;
        PagerState pageState = this.pageState;
        boolean z = this.enabled;
        Function0 resultProvider = this.primaryCallback;
        Function0 secondResultProvider = this.secondaryCallback;
        // The launch continuation is passed to the suspend function as its last parameter, so the
        // call runs inside this new coroutine.
        BuildersKt.launch(cancellableJob, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> PodcastsPageContinueKt.PodcastsPageContinue(pageState, z, resultProvider, secondResultProvider, continuation));
        return Unit.INSTANCE;
    }
}

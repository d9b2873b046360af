package de.briritra.ardplayer.lib.compose.nodes.views;

import unnamed.AccordionExpansionState;
import unnamed.ExpansionObserver;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import unnamed.MutableStatePair;
import unnamed.Scope2;
import unnamed.ListUtils;

/**
 * Factory function implementation for launching the animation and observer jobs.
 *
 * Launches two coroutines in the given scope, the animation state job and the
 * expansion observer job, and returns both together with the observer and key.
 */
public final class AccordionExpansionLauncher implements Function1 {
    public final CoroutineScope scope;
    public final MutableStatePair expansionState;
    public final ExpansionObserver expansionObserver;
    public final String key;

    public AccordionExpansionLauncher(CoroutineScope scope, MutableStatePair expansionState, ExpansionObserver expansionObserver, String key) {
        this.scope = scope;
        this.expansionState = expansionState;
        this.expansionObserver = expansionObserver;
        this.key = key;
    }

    @Override
    public final Object invoke(Object $this$DisposableEffect) {
        Scope2 $this$DisposableEffect2 = (Scope2) $this$DisposableEffect;
        // Fails with NullPointerException on a null scope before either job is launched.
        $this$DisposableEffect2.getClass();
        // Both coroutines share this scope and the same state, observer and key; only the argument
        // order differs between the two jobs.
        Job animationStateJob = ListUtils.launch(this.scope, null, null, new AccordionContainerKt$AccordionContainer$1$1$animationStateJob$1(this.expansionState, this.expansionObserver, this.key, null), 3);
        Job expansionObserverJob = ListUtils.launch(this.scope, null, null, new AccordionContainerKt$AccordionContainer$1$1$expansionObserverJob$1(this.expansionObserver, this.expansionState, this.key, null), 3);
        // Both job handles come back together with the observer and key, so the caller holds
        // everything the two jobs were given.
        return new AccordionExpansionState(animationStateJob, expansionObserverJob, this.expansionObserver, this.key);
    }
}

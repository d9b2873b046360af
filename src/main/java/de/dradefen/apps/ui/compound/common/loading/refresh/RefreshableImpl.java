/*
 * Turns refresh events into a StateFlow of loading states. Each Unit on events restarts the work
 * from resultProvider, and transformLatest cancels a run still in progress.
 * AggregateEventsToRefreshLoadingState combines those results with the state field, which it reads
 * through a lambda at the time it runs. RefreshableFlowCollector gets each aggregated state
 * together with the onEach callback. refresh() feeds events from a coroutine in scope, and stateIn
 * shares the result there.
 */
package de.dradefen.apps.ui.compound.common.loading.refresh;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import de.dradefen.apps.utils.loading.LoadingState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class RefreshableImpl {
    public final StateFlow flow;
    public final MutableSharedFlow events;
    public final CoroutineScope scope;
    public LoadingState state;

    public RefreshableImpl(CoroutineScope scope, SharingStarted sharingPolicy, LoadingState initialState, Function2 onEach, Function0 resultProvider) {
        this.scope = scope;
        // A replay of 1 lets tryEmit succeed before any subscriber exists and keeps the seed value
        // for the first collector.
        MutableSharedFlow stateFlowSlice = SharedFlowKt.MutableSharedFlow(1, 0, BufferOverflow.SUSPEND);
        // Seed the event stream so the first load starts without an explicit refresh.
        stateFlowSlice.tryEmit(Unit.INSTANCE);
        this.events = stateFlowSlice;
        this.state = initialState;
        Flow latestIn = FlowKt.transformLatest(this.events, new RefreshableFlatMapLatest(resultProvider));
        Flow aggregated = FlowKt.flow(new AggregateEventsToRefreshLoadingState(() -> this.state, latestIn));
        Flow s = FlowKt.onEach(aggregated, new RefreshableFlowCollector(this, onEach));
        // initialState is the flow's value until the first aggregated state arrives; sharingPolicy
        // decides when the upstream starts.
        this.flow = FlowKt.stateIn(s, scope, sharingPolicy, initialState);
    }

    /**
     * Returns at once, because the RefreshAction work runs in a coroutine launched in scope.
     */
    public final void refresh() {
        RefreshAction refreshableImpl$refresh$1 = new RefreshAction(this);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshableImpl$refresh$1);
    }
}

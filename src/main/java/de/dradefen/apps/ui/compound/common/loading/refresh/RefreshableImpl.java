package de.dradefen.apps.ui.compound.common.loading.refresh;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.b0;
import kotlinx.coroutines.flow.internal.e;
import kotlinx.coroutines.flow.r;

import unnamed.RefreshLoadingState;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import unnamed.SharingPolicy;
import unnamed.ValueFlow;
import unnamed.CoroutineHelpers;
import unnamed.TaggedInvoker;
import unnamed.FlowTransform;
import unnamed.RecentAssetTeasersSource;
import kotlinx.coroutines.BuildersKt;

public final class RefreshableImpl {
    public final RecentAssetTeasersSource flow;
    public final b0 events;
    public final CoroutineScope scope;
    public RefreshLoadingState state;

    /**
     * Builds a shared loading state that is fed by refresh events. initialState is also the shared
     * flow's starting value, before any load result arrives.
     */
    public RefreshableImpl(CoroutineScope cancellableJob, SharingPolicy sharingPolicy, RefreshLoadingState initialState, Function2 composeFunction2, Function0 resultProvider) {
        this.scope = cancellableJob;
        // A replay of one keeps the seed event for a collector that subscribes after construction.
        b0 stateFlowSlice = CoroutineHelpers.sharedFlow(1, 0, null, 6);
        // Seed the event stream so the first load starts without an explicit refresh.
        stateFlowSlice.e(Unit.INSTANCE);
        this.events = stateFlowSlice;
        this.state = initialState;
        // Every event, including the seed, is turned into a load through resultProvider.
        e latestIn = r.c(this.events, new RefreshableImpl$special$$inlined$flatMapLatest$1(null, resultProvider));
        TaggedInvoker taggedInvoker = new TaggedInvoker(this, (byte) 11);
        RefreshLoadingStateKt$aggregateEventsToRefreshLoadingState$2 refreshLoadingStateKt$aggregateEventsToRefreshLoadingState$2 = new RefreshLoadingStateKt$aggregateEventsToRefreshLoadingState$2(taggedInvoker, latestIn, null);
        ValueFlow valueFlow = new ValueFlow(refreshLoadingStateKt$aggregateEventsToRefreshLoadingState$2);
        RefreshableImpl$flow$3 refreshableImpl$flow$3 = new RefreshableImpl$flow$3(this, composeFunction2, null);
        FlowTransform s = new FlowTransform(valueFlow, refreshableImpl$flow$3, (byte) 1);
        this.flow = kotlinx.coroutines.flow.e.v(s, cancellableJob, sharingPolicy, initialState);
    }

    /**
     * Returns at once. The refresh event is sent later, from a coroutine launched in scope.
     */
    public final void refresh() {
        RefreshAction refreshableImpl$refresh$1 = new RefreshAction(this);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, refreshableImpl$refresh$1);
    }
}

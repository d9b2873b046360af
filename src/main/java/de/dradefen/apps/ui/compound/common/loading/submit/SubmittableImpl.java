/*
 * Turns submitted values into a StateFlow of submit loading states. Values on events are mapped
 * through onSubmit with transformLatest, so a new submission cancels work still running for the
 * previous one. SubmitLoadingStateFlow wraps that stream, and SubmittableFlowCollector runs when
 * collection starts. SubmittableEachCollector gets each state together with onEach, and stateIn
 * shares the result in scope, starting from initialState.
 */
package de.dradefen.apps.ui.compound.common.loading.submit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

public final class SubmittableImpl {
    public final StateFlow flow;
    public final MutableSharedFlow events;
    public final CoroutineScope scope;
    public SubmitLoadingState state;

    public SubmittableImpl(CoroutineScope scope, SharingStarted sharingPolicy, SubmitLoadingState initialState, Function2 onEach, Function1 onSubmit) {
        this.scope = scope;
        // With no replay and no buffer, a value emitted while nothing collects is lost, and emit
        // waits until the current subscribers have taken it.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.state = initialState;
        // Each submitted value is mapped to work through onSubmit.
        Flow latestIn = FlowKt.transformLatest(this.events, new SubmittableFlatMapLatest(onSubmit));
        SubmitLoadingStateFlow submitLoadingStateFlow = new SubmitLoadingStateFlow(latestIn);
        Flow s = FlowKt.onStart(submitLoadingStateFlow, new SubmittableFlowCollector(this));
        this.flow = FlowKt.stateIn(FlowKt.onEach(s, new SubmittableEachCollector(this, onEach)), scope, sharingPolicy, initialState);
    }
}

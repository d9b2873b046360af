package de.dradefen.apps.ui.compound.common.loading.submit;

import kotlinx.coroutines.flow.b0;
import kotlinx.coroutines.flow.i;
import kotlinx.coroutines.flow.r;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import unnamed.SharingPolicy;
import unnamed.CoroutineHelpers;
import unnamed.SubmitLoadingState;
import unnamed.FlowTransform;
import unnamed.RecentAssetTeasersSource;

public final class SubmittableImpl {
    public final RecentAssetTeasersSource flow;
    public final b0 events;
    public final CoroutineScope scope;
    public SubmitLoadingState state;

    /**
     * Unlike RefreshableImpl, nothing is seeded here, so no work runs until a value is submitted.
     */
    public SubmittableImpl(CoroutineScope cancellableJob, SharingPolicy sharingPolicy, SubmitLoadingState initialState, Function2 composeFunction2, Function1 function1) {
        this.scope = cancellableJob;
        // Replay is 0 here, against 1 in RefreshableImpl, so past submissions are not replayed to
        // new subscribers.
        this.events = CoroutineHelpers.sharedFlow(0, 0, null, 7);
        this.state = initialState;
        // Each submitted value is mapped to work through function1.
        kotlinx.coroutines.flow.internal.e latestIn = r.c(this.events, new SubmittableImpl$special$$inlined$flatMapLatest$1(null, function1));
        SubmitLoadingStateFlow submitLoadingStateFlow = new SubmitLoadingStateFlow(latestIn);
        SubmittableImpl$flow$2 submittableImpl$flow$2 = new SubmittableImpl$flow$2(this, null);
        i s = new i(submitLoadingStateFlow, submittableImpl$flow$2);
        SubmittableImpl$flow$3 submittableImpl$flow$3 = new SubmittableImpl$flow$3(this, composeFunction2, null);
        this.flow = kotlinx.coroutines.flow.e.v(new FlowTransform(s, submittableImpl$flow$3, (byte) 1), cancellableJob, sharingPolicy, initialState);
    }
}

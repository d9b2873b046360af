/*
 * Turns a pair of blocks into a state flow for a REST request. The two-argument block is wrapped
 * in a DefaultResponseHandler, which the result block uses. The one-argument block goes into the
 * body of a ValueFlow, together with PageError.DEFAULT and an IndexedLambda.
 */
package de.dradefen.apps.functionality.shared.utils.network.rest;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import unnamed.ComposeInternalUtils;
import unnamed.IndexedLambda;
import unnamed.PageError;
import unnamed.SuspendingRequestHandler;
import unnamed.ValueFlow;

/**
 * Executes a safe REST API call and translates the result to a Flow of states
 */
public abstract class StatefulRestApiCallKt {
    /**
     * Callers pass their mapping block first and their request block second, matching the
     * positions here.
     */
    public static final SuspendingRequestHandler statefulRestApiCall(Function2 apiCall, Function1 onSuccessBlock) {
        DefaultResponseHandler responseHandlerModeFlow = new DefaultResponseHandler(apiCall);
        IndexedLambda errorStateWithRetryAction = new IndexedLambda((byte) 18);
        StatefulRestApiCallKt$statefulRestApiCall$3 resultBlock = new StatefulRestApiCallKt$statefulRestApiCall$3(responseHandlerModeFlow, null);
        return ComposeInternalUtils.ensureWrapped(new ValueFlow(new StatefulRestApiCallKt$statefulRestApiCall$1(PageError.DEFAULT, onSuccessBlock, resultBlock, errorStateWithRetryAction, null)));
    }
}

/*
 * Exposes push notification topics as a flow: a PushTopicsRequest against the playout API runs
 * inside statefulRestApiCall, its raw list result is mapped by PushTopicsMapper, and flowOn runs
 * this upstream work on the injected dispatcher.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PlayoutApi;
import kotlinx.coroutines.flow.Flow;

public final class PushTopicsRemoteDataSourceImpl implements PushTopicsRemoteDataSource {

    public final PlayoutApi playoutApi;
    public final CoroutineDispatcher coroutineContextProvider;

    public PushTopicsRemoteDataSourceImpl(PlayoutApi playoutApi, CoroutineDispatcher coroutineContextProvider) {
        // Each getClass() call throws NullPointerException on a null argument, so a bad
        // construction fails at once and not at the first request.
        playoutApi.getClass();
        coroutineContextProvider.getClass();
        this.playoutApi = playoutApi;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    @Override
    public final Flow getPushTopics() {
        // Casts the network result to List before mapping, so any other payload type fails here
        // with ClassCastException.
        Function2 onSuccessBlock = (network, continuation) -> PushTopicsMapper.INSTANCE.map((List) network);
        // A new PushTopicsRequest is created each time this block runs.
        Function1 apiCall = continuation -> new PushTopicsRequest(this.playoutApi).invoke((Continuation) continuation);
        // flowOn moves the request and the mapping onto coroutineContextProvider, while collection
        // stays in the caller's context.
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), this.coroutineContextProvider);
    }
}

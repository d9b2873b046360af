package de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PlayoutApi;
import kotlinx.coroutines.flow.Flow;

public final class PushTopicsRemoteDataSourceImpl {

    public final PlayoutApi playoutApi;
    public final CoroutineDispatcher coroutineContextProvider;

    /**
     * Both arguments are required: getClass() throws NullPointerException on null before any field
     * is set.
     */
    public PushTopicsRemoteDataSourceImpl(PlayoutApi playoutApi, CoroutineDispatcher coroutineContextProvider) {
        playoutApi.getClass();
        coroutineContextProvider.getClass();
        this.playoutApi = playoutApi;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    /**
     * Each call builds a new request flow, and its upstream work runs in the context supplied by
     * coroutineContextProvider.
     */
    public final Flow getPushTopics() {
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(new PushTopicsRemoteDataSourceImpl$getPushTopics$1(null),
                new PushTopicsRemoteDataSourceImpl$getPushTopics$2(this, null)), this.coroutineContextProvider);
    }
}

/*
 * Loads "more of" content for an id string from the remote API. The request block, given this
 * source and the id, runs inside withContext on the injected dispatcher.
 */
package de.dradefen.audiothek.framework.network.datasource;

import kotlin.coroutines.Continuation;

import unnamed.ApolloSession;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.BuildersKt;

public final class MoreOfRemoteDataSourceImpl {
    public final ApolloSession api;
    public final CoroutineDispatcher dispatcher;

    public MoreOfRemoteDataSourceImpl(ApolloSession apolloSession, CoroutineDispatcher coroutineContextProvider) {
        apolloSession.getClass();
        coroutineContextProvider.getClass();
        this.api = apolloSession;
        this.dispatcher = coroutineContextProvider;
    }

    public final Object getMoreOf(String str, Continuation continuation) {
        // Unlike the sibling sources, the withContext result is returned as is, so the caller gets
        // either the block's value or the suspension marker.
        return BuildersKt.withContext(this.dispatcher, new MoreOfRemoteDataSourceImpl$getMoreOf$2(this, str, null), continuation);
    }
}

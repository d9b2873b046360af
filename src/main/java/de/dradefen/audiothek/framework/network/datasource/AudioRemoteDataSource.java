/*
 * Fetches audio pages from the remote API through an ApolloSession. An empty id list is answered
 * at once with an empty loaded page; otherwise the fetch block gets the list and this source and
 * runs via ColumnComposable.coroutineScope.
 */
package de.dradefen.audiothek.framework.network.datasource;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import unnamed.ApolloSession;
import unnamed.ColumnComposable;
import unnamed.PageLoaded;
import unnamed.PageState;

public final class AudioRemoteDataSource {
    public final ApolloSession api;

    public AudioRemoteDataSource(ApolloSession apolloSession) {
        apolloSession.getClass();
        this.api = apolloSession;
    }

    public final Object get(ArrayList arrayList, Continuation continuation) {
        // Skips the remote call entirely: an empty input always yields PageLoaded with EmptyList.
        if (arrayList.isEmpty()) {
            return new PageLoaded(EmptyList.INSTANCE);
        }
        Object objT = ColumnComposable.coroutineScope(new AudioRemoteDataSource$get$2(arrayList, this, null), continuation);
        // A non-suspended result is cast to PageState, so the block must produce one.
        return objT == CoroutineSingletons.COROUTINE_SUSPENDED ? objT : (PageState) objT;
    }
}

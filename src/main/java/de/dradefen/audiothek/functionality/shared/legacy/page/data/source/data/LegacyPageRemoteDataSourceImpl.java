/*
 * Wraps the loading of one episode page in a ValueFlow around a suspending block that holds this
 * data source and the episode id, then moves that work onto the injected dispatcher.
 */
package de.dradefen.audiothek.functionality.shared.legacy.page.data.source.data;

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PageMapper;
import unnamed.SuspendingRequestHandler;
import unnamed.ValueFlow;

public final class LegacyPageRemoteDataSourceImpl {

    public final ApolloExecutor apolloExecutor;
    public final PageMapper pageMapper;
    public final CoroutineDispatcher coroutineContextProvider;

    public LegacyPageRemoteDataSourceImpl(ApolloExecutor apolloExecutor, PageMapper pageMapper, CoroutineDispatcher coroutineContextProvider) {
        apolloExecutor.getClass();
        pageMapper.getClass();
        coroutineContextProvider.getClass();
        this.apolloExecutor = apolloExecutor;
        this.pageMapper = pageMapper;
        this.coroutineContextProvider = coroutineContextProvider;
    }

    public final SuspendingRequestHandler getEpisodePage(String id) {
        id.getClass();
        // A new block is created for each call, holding this instance, so it can reach
        // apolloExecutor and pageMapper, and the given id.
        LegacyPageRemoteDataSourceImpl$getEpisodePage$1 block = new LegacyPageRemoteDataSourceImpl$getEpisodePage$1(this, id,
                null);
        // Work inside the ValueFlow runs on coroutineContextProvider, not on the caller's context.
        return FlowKt.flowOn(new ValueFlow(block), this.coroutineContextProvider);
    }
}

package de.dradefen.apps.functionality.shared.live.show.data.source;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.LiveShowApi;
import unnamed.SuspendingRequestHandler;

/**
 * Turns LiveShowApi calls into request handlers built by statefulRestApiCall and then passed to
 * convertToFlow.
 */
public final class LiveShowRemoteDataSource {
    public final LiveShowApi api;
    public final CoroutineDispatcher dispatcher;

    public LiveShowRemoteDataSource(LiveShowApi api, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.dispatcher = dispatcher;
    }

    /**
     * The second block captures this source and the id, so it carries the request; the first
     * captures nothing. Both are created anew on each call.
     */
    public final SuspendingRequestHandler getLiveShowByPermanentLivestreamId(String permanentLivestreamId) {
        LiveShowRemoteDataSourceImpl$getLiveShowByPermanentLivestreamId$1 onSuccessBlock = new LiveShowRemoteDataSourceImpl$getLiveShowByPermanentLivestreamId$1(null);
        LiveShowRemoteDataSourceImpl$getLiveShowByPermanentLivestreamId$2 apiCall = new LiveShowRemoteDataSourceImpl$getLiveShowByPermanentLivestreamId$2(this, permanentLivestreamId, null);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }
}

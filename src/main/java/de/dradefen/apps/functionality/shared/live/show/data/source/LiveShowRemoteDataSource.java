/*
 * Builds a flow of request states for one live show. The network model fetched for a permanent
 * livestream id is mapped by LiveShowNetworkMapper, and statefulRestApiCall wraps the call. The
 * whole upstream is moved onto the injected dispatcher.
 */
package de.dradefen.apps.functionality.shared.live.show.data.source;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import de.dradefen.apps.functionality.shared.poc.api.model.LiveShowNetwork;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.LiveShowApi;
import kotlinx.coroutines.flow.Flow;

public final class LiveShowRemoteDataSource {
    public final LiveShowApi api;
    public final CoroutineDispatcher dispatcher;

    public LiveShowRemoteDataSource(LiveShowApi api, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.dispatcher = dispatcher;
    }

    public final Flow getLiveShowByPermanentLivestreamId(String permanentLivestreamId) {
        // The continuation is ignored, so the mapping runs synchronously; a value that is not a
        // LiveShowNetwork fails the cast.
        Function2 onSuccessBlock = (network, continuation) -> new LiveShowNetworkMapper().invoke((LiveShowNetwork) network);
        Function1 apiCall = continuation -> new LiveShowFetch(this, permanentLivestreamId).invoke((Continuation) continuation);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }
}

package de.dradefen.apps.functionality.shared.page.data.source;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import java.util.Map;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PlayoutApi;
import unnamed.SuspendingRequestHandler;

/**
 * Each method builds two blocks, passes them to statefulRestApiCall, then hands the result to
 * convertToFlow with dispatcher.
 */
public final class PageRemoteDataSource {
    public final PlayoutApi api;
    public final CoroutineDispatcher dispatcher;

    public PageRemoteDataSource(PlayoutApi api, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.dispatcher = dispatcher;
    }

    public final SuspendingRequestHandler getByCanonicalWebUrl(String canonicalWebUrl) {
        PageRemoteDataSourceImpl$getByCanonicalWebUrl$1 onSuccessBlock = new PageRemoteDataSourceImpl$getByCanonicalWebUrl$1(null);
        PageRemoteDataSourceImpl$getByCanonicalWebUrl$2 apiCall = new PageRemoteDataSourceImpl$getByCanonicalWebUrl$2(this, canonicalWebUrl, null);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }

    public final SuspendingRequestHandler getById(Map<?, ?> parameterMap,String pageId) {
        PageRemoteDataSourceImpl$getById$1 onSuccessBlock = new PageRemoteDataSourceImpl$getById$1(null);
        // The block takes pageId before parameterMap, the reverse of this method's parameter
        // order, so keep both in step when changing either signature.
        PageRemoteDataSourceImpl$getById$2 apiCall = new PageRemoteDataSourceImpl$getById$2(this, pageId, parameterMap, null);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }
}

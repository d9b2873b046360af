/*
 * Loads pages from PlayoutApi, looked up either by canonical web URL or by page id with extra
 * parameters. The mapping blocks come from shared getters, while each request block is built per
 * call and captures this source and that call's arguments.
 */
package de.dradefen.apps.functionality.shared.page.data.source;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PlayoutApi;

/**
 * Each method builds two blocks, passes them to statefulRestApiCall, then runs the resulting flow
 * on dispatcher.
 */
public final class PageRemoteDataSource {
    public final PlayoutApi api;
    public final CoroutineDispatcher dispatcher;

    public PageRemoteDataSource(PlayoutApi api, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.dispatcher = dispatcher;
    }

    public final Flow getByCanonicalWebUrl(String canonicalWebUrl) {
        Function2 onSuccessBlock = GetByCanonicalWebUrlMappingKt.getGetByCanonicalWebUrlMapping();
        Function1 apiCall = GetByCanonicalWebUrlRequestKt.getByCanonicalWebUrlRequest(this, canonicalWebUrl);
        // flowOn moves only the upstream, that is the request and the mapping, onto dispatcher;
        // collection still happens in the collector's own context.
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }

    /**
     * parameterMap is handed on unchanged to the request builder, together with pageId.
     */
    public final Flow getById(String pageId, Map<String, String> parameterMap) {
        Function2 onSuccessBlock = GetByIdMappingKt.getGetByIdMapping();
        Function1 apiCall = GetByIdRequestKt.getByIdRequest(this, pageId, parameterMap);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }
}

package de.dradefen.apps.functionality.shared.teaser.data.source;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PlayoutApi;
import unnamed.SuspendingRequestHandler;

/**
 * Each method pairs a first block that captures nothing with a second block holding this source
 * and its arguments. The handler then goes to convertToFlow with dispatcher.
 */
public final class TeaserRemoteDataSource {
    public final PlayoutApi api;
    public final CoroutineDispatcher dispatcher;

    public TeaserRemoteDataSource(PlayoutApi api, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.dispatcher = dispatcher;
    }

    /**
     * There are no arguments, so the second block captures only this source.
     */
    public final SuspendingRequestHandler getAllPublisherButtonTeasers() {
        TeaserRemoteDataSourceImpl$getAllPublisherButtonTeasers$1 onSuccessBlock = new TeaserRemoteDataSourceImpl$getAllPublisherButtonTeasers$1(null);
        TeaserRemoteDataSourceImpl$getAllPublisherButtonTeasers$2 apiCall = new TeaserRemoteDataSourceImpl$getAllPublisherButtonTeasers$2(this, null);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }

    /**
     * The list is passed on as given, with no copy and no check for empty.
     */
    public final SuspendingRequestHandler getDataTeasersByAssetIds(List assetIds) {
        TeaserRemoteDataSourceImpl$getDataTeasersByAssetIds$1 onSuccessBlock = new TeaserRemoteDataSourceImpl$getDataTeasersByAssetIds$1(null);
        TeaserRemoteDataSourceImpl$getDataTeasersByAssetIds$2 apiCall = new TeaserRemoteDataSourceImpl$getDataTeasersByAssetIds$2(this, assetIds, null);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }

    /**
     * This takes an ArrayList, not any List, so callers holding another list type must copy it
     * first.
     */
    public final SuspendingRequestHandler getRecentAssetTeasers(ArrayList idList) {
        TeaserRemoteDataSourceImpl$getRecentAssetTeasers$1 onSuccessBlock = new TeaserRemoteDataSourceImpl$getRecentAssetTeasers$1(null);
        TeaserRemoteDataSourceImpl$getRecentAssetTeasers$2 apiCall = new TeaserRemoteDataSourceImpl$getRecentAssetTeasers$2(this, idList, null);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }
}

/*
 * Fetches teaser lists from PlayoutApi: every publisher button teaser, data teasers for given
 * asset ids, and recent asset teasers for an id list. Each method pairs a mapping block and a
 * request block from TeaserRemoteDataSourceBlocksKt. It turns them into a state flow with
 * statefulRestApiCall and runs that flow's upstream on dispatcher.
 */
package de.dradefen.apps.functionality.shared.teaser.data.source;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import unnamed.PlayoutApi;

public final class TeaserRemoteDataSource {
    public final PlayoutApi api;
    public final CoroutineDispatcher dispatcher;

    public TeaserRemoteDataSource(PlayoutApi api, CoroutineDispatcher dispatcher) {
        this.api = api;
        this.dispatcher = dispatcher;
    }

    public final Flow getAllPublisherButtonTeasers() {
        Function2 onSuccessBlock = TeaserRemoteDataSourceBlocksKt.getPublisherButtonTeasersMapping();
        // Takes no query input, so the request block captures only this source.
        Function1 apiCall = TeaserRemoteDataSourceBlocksKt.publisherButtonTeasersRequest(this);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }

    public final Flow getDataTeasersByAssetIds(List assetIds) {
        Function2 onSuccessBlock = TeaserRemoteDataSourceBlocksKt.getDataTeasersMapping();
        // assetIds is passed through unchanged, and its raw List type means its element type is
        // not checked here.
        Function1 apiCall = TeaserRemoteDataSourceBlocksKt.dataTeasersRequest(this, assetIds);
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }

    public final Flow getRecentAssetTeasers(ArrayList idList) {
        Function2 onSuccessBlock = TeaserRemoteDataSourceBlocksKt.getRecentAssetTeasersMapping();
        Function1 apiCall = TeaserRemoteDataSourceBlocksKt.recentAssetTeasersRequest(this, idList);
        // idList must be an ArrayList here, not just any List as for the asset ids.
        return FlowKt.flowOn(StatefulRestApiCallKt.statefulRestApiCall(onSuccessBlock, apiCall), dispatcher);
    }
}

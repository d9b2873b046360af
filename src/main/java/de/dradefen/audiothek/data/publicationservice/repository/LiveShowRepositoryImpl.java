/*
 * Looks up a live show by its permanent livestream id through a remote data source. The lookup is
 * a generated block that receives this repository and the id. It is wrapped in a ValueFlow and
 * passed through ComposeInternalUtils.ensureWrapped before being returned as a Flow.
 */
package de.dradefen.audiothek.data.publicationservice.repository;

import de.dradefen.apps.functionality.shared.live.show.data.source.LiveShowRemoteDataSource;

import kotlinx.coroutines.flow.Flow;
import unnamed.ValueFlow;
import unnamed.ComposeInternalUtils;

public final class LiveShowRepositoryImpl {
    public final LiveShowRemoteDataSource dataSource;

    public LiveShowRepositoryImpl(LiveShowRemoteDataSource liveShowRemoteDataSource) {
        this.dataSource = liveShowRemoteDataSource;
    }

    public final Flow getLiveShowByPermanentLivestreamId(String str) {
        // The block is given this instance, so it reaches the data source through the field rather
        // than as an argument.
        return ComposeInternalUtils.ensureWrapped(new ValueFlow(new LiveShowRepositoryImpl$getLiveShowByPermanentLivestreamId$1(this, str, null)));
    }
}

package de.dradefen.apps.ui.page.mobile.interactor

import de.dradefen.audiothek.functionality.watchlist.data.local.EntityMappingFlow
import kotlinx.coroutines.flow.FlowCollector

class LocalWatchlistFlow(
    private val localWatchlist: EntityMappingFlow,
) : SuspendingRequestHandler<MediaWatchlistModel.WatchlistState> {
    override suspend fun collect(downstream: FlowCollector<MediaWatchlistModel.WatchlistState>) {
        // Suspends until the local watchlist flow ends, passing each emission through
        // IdSetCollector.
        localWatchlist.collect(IdSetCollector(downstream))
    }
}

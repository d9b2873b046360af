/*
 * Collects a flow of watchlist entry lists and hands each list to IdSetCollector, which forwards
 * its output downstream typed only as Any?.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.WatchlistEntry

class LocalWatchlistFlow(
    private val localWatchlist: Flow<List<WatchlistEntry>>,
) : Flow<Any?> {
    override suspend fun collect(downstream: FlowCollector<Any?>) {
        localWatchlist.collect(IdSetCollector(downstream))
    }
}

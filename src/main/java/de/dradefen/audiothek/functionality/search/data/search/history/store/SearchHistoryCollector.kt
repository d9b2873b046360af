/*
 * Adapts a collector of search history lists to take raw preference snapshots, decoding each
 * through the data source's readHistory, wrapping every string as an item and forwarding the list.
 */
package de.dradefen.audiothek.functionality.search.data.search.history.store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchHistoryItem

class SearchHistoryCollector(
    private val collector: FlowCollector<List<SearchHistoryItem>>,
    private val dataSource: SearchHistoryStoreDataSourceImpl,
) :
    FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        collector.emit(
            dataSource.readHistory(value).map { SearchHistoryItem(it) },
        )
    }
}

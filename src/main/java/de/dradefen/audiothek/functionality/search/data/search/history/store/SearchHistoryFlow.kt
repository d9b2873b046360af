/*
 * Turns a preference flow into a flow of search history lists. Each collection starts one upstream
 * collection and wraps the given collector in a new SearchHistoryCollector, so every emitted
 * snapshot is decoded separately.
 */
package de.dradefen.audiothek.functionality.search.data.search.history.store

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SearchHistoryItem
import kotlinx.coroutines.flow.Flow


class SearchHistoryFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: SearchHistoryStoreDataSourceImpl,
) : Flow<List<SearchHistoryItem>> {
    override suspend fun collect(collector: FlowCollector<List<SearchHistoryItem>>) {
        upstream.collect(
            SearchHistoryCollector(
                collector = collector,
                dataSource = dataSource,
            )
        )
    }
}

/*
 * Wraps an upstream flow of search history lists so that each emitted list reaches the collector
 * with only the entries whose term contains the query, ignoring case.
 */
package de.dradefen.audiothek.functionality.search.data.search.history.store

import unnamed.SearchHistoryItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchFilterFlow(val upstream: Flow<List<SearchHistoryItem>>,
                       val query: String
) : Flow<List<SearchHistoryItem>> {
    override suspend fun collect(collector: FlowCollector<List<SearchHistoryItem>>) {
        // Each collect call starts a fresh upstream collection, and every list it emits is
        // filtered as it passes through.
        upstream.collect(SearchFilterCollector(collector, query))
    }
}

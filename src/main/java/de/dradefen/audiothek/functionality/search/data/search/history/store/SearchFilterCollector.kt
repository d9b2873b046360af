package de.dradefen.audiothek.functionality.search.data.search.history.store

import unnamed.SearchHistoryItem
import kotlinx.coroutines.flow.FlowCollector

class SearchFilterCollector(val downstream: FlowCollector<List<SearchHistoryItem>>,
                            val query: String
) : FlowCollector<List<SearchHistoryItem>> {
    // Passes on only the entries whose term contains the query, ignoring case.
    override suspend fun emit(value: List<SearchHistoryItem>) {
        // An empty filtered list is still emitted, so downstream learns that nothing matched.
        downstream.emit(value.filter { it.term.contains(query, ignoreCase = true) })
    }
}

package de.dradefen.audiothek.functionality.search.data.search.history.store

import unnamed.SearchHistoryEntry
import kotlinx.coroutines.flow.FlowCollector as nv3
import unnamed.xna

class SearchFilterCollector(val downstream: nv3<List<SearchHistoryEntry>>,
                            val query: String
) : nv3<List<SearchHistoryEntry>> {
    // Passes on only the entries whose term contains the query, ignoring case.
    override suspend fun emit(value: List<SearchHistoryEntry>) {
        // An empty filtered list is still emitted, so downstream learns that nothing matched.
        downstream.emit(value.filter { xna.O(it.term, query, true) })
    }
}

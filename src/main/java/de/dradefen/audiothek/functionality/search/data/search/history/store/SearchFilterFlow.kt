package de.dradefen.audiothek.functionality.search.data.search.history.store

import unnamed.SearchHistoryEntry
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

/**
 * The query is fixed at construction; a new query needs a new SearchFilterFlow.
 */
class SearchFilterFlow(val upstream: lv3<List<SearchHistoryEntry>>,
                       val query: String
) : lv3<List<SearchHistoryEntry>> {
    override suspend fun f(collector: nv3<List<SearchHistoryEntry>>) {
        upstream.f(SearchFilterCollector(collector, query))
    }
}

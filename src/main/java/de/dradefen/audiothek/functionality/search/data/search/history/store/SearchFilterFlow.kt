package de.dradefen.audiothek.functionality.search.data.search.history.store

import unnamed.SearchHistoryItem
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

/**
 * The query is fixed at construction; a new query needs a new SearchFilterFlow.
 */
class SearchFilterFlow(val upstream: lv3<List<SearchHistoryItem>>,
                       val query: String
) : lv3<List<SearchHistoryItem>> {
    override suspend fun collect(collector: nv3<List<SearchHistoryItem>>) {
        upstream.collect(SearchFilterCollector(collector, query))
    }
}

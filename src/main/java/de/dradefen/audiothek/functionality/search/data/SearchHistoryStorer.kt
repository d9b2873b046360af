/*
 * Records a finished search by storing the query in the repository's history store and then
 * telling the pager the search is done, in that order.
 */
package de.dradefen.audiothek.functionality.search.data

import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl
import unnamed.SearchPager

internal object SearchHistoryStorer {

    suspend operator fun invoke(
        searchRepository: SearchRepositoryImpl,
        query: String,
        searchInteractor: SearchPager,
    ) {
        (searchRepository.historyStore as SearchHistoryStoreDataSourceImpl)
            .storeSearchHistory(query)
        searchInteractor.onSearchDone()
    }
}

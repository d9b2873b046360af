package unnamed

import de.dradefen.audiothek.functionality.search.data.SearchRepository
import de.dradefen.audiothek.functionality.search.data.SearchRepositoryImpl
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl

/** The stored search terms, as the repository's history store keeps them. */
class SearchHistoryRepository(@JvmField val repository: SearchRepository) {
    private val store get() = (repository as SearchRepositoryImpl).historyStore as SearchHistoryStoreDataSourceImpl

    suspend fun clear() = store.deleteSearchHistory()

    suspend fun remove(entry: String) = store.deleteFromSearchHistory(entry)
}

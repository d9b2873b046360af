package de.dradefen.audiothek.ui.search.overview.state

import de.dradefen.apps.ui.compound.common.R
import de.dradefen.audiothek.functionality.search.data.SearchRepositoryImpl
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl
import unnamed.TextById

/**
 * Deletes the search history by calling the [SearchHistoryStoreDataSourceImpl.deleteSearchHistory] method
 * on the repository's history store and displays a message to indicate that the history was deleted.
 *
 * @see SearchHistoryStoreDataSourceImpl.deleteSearchHistory
 * @see ConsumableMessagesSender.send
 */
internal suspend inline fun SearchViewModel.deleteSearchHistory() {
    ((searchHistory.repository as SearchRepositoryImpl).historyStore as SearchHistoryStoreDataSourceImpl).deleteSearchHistory()
    // Shown only after the store call returns, so a throwing deletion shows no message. The casts
    // require the concrete repository and store implementations.
    analytics.send(TextById(R.string.info_msg_history_deleted, 0, 6))
}

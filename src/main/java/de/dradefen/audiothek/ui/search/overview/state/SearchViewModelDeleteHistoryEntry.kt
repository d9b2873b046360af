package de.dradefen.audiothek.ui.search.overview.state

import de.dradefen.apps.ui.compound.common.R
import de.dradefen.audiothek.functionality.search.data.SearchRepositoryImpl
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl

/**
 * Deletes a search history entry.
 *
 * Extracts the search query to be deleted from the provided [uiEvent], deletes the search query from the user's search history,
 * and displays a message to indicate that the search history entry was deleted.
 *
 * @param uiEvent The UI event containing the search query to delete from the search history.
 */
internal suspend inline fun SearchViewModel.deleteHistoryEntry(uiEvent: SearchUiEvent) {
    // Callers must pass a DeleteHistoryEntry; any other event makes this cast throw
    // ClassCastException.
    val deleteHistoryEvent = uiEvent as DeleteHistoryEntry
    val query = deleteHistoryEvent.query

    ((dependency.repository as SearchRepositoryImpl).historyStore as SearchHistoryStoreDataSourceImpl).deleteFromSearchHistory(query)
    // Shown only once the entry has been removed from the history store.
    ScreenMessages.show(analytics = analytics, message = R.string.info_msg_history_entry_deleted)
}

package de.dradefen.audiothek.ui.search.overview.state

import de.dradefen.apps.ui.compound.common.R
import de.dradefen.audiothek.functionality.search.data.SearchRepositoryImpl
import de.dradefen.audiothek.functionality.search.data.search.history.store.SearchHistoryStoreDataSourceImpl
import unnamed.OnRemoveHistoryEntry
import unnamed.QueryEvent
import unnamed.TextById

/**
 * Deletes a search history entry.
 *
 * Extracts the search query to be deleted from the provided [uiEvent], deletes the search query from the user's search history,
 * and displays a message to indicate that the search history entry was deleted.
 *
 * @param uiEvent The UI event containing the search query to delete from the search history.
 */
internal suspend inline fun SearchViewModel.deleteHistoryEntry(uiEvent: QueryEvent) {
    // Callers must pass an OnRemoveHistoryEntry; any other event makes this cast throw
    // ClassCastException.
    val deleteHistoryEvent = uiEvent as OnRemoveHistoryEntry
    val query = deleteHistoryEvent.entry

    ((searchHistory.repository as SearchRepositoryImpl).historyStore as SearchHistoryStoreDataSourceImpl).deleteFromSearchHistory(query)
    // Shown only once the entry has been removed from the history store.
    analytics.send(TextById(R.string.info_msg_history_entry_deleted, 0, 6))
}

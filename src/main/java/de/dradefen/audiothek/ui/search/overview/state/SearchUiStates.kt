package de.dradefen.audiothek.ui.search.overview.state

import unnamed.ErrorCause
import unnamed.LabeledItem
import unnamed.SearchResultGroups
import unnamed.TeaserInteractor

/**
 * The search screen's states beside loading and empty results (SearchLoadingState, EmptySearchState): each holds the
 * profile image URL ([query], the subtitle) and the typed text ([currentQuery], the title).
 */
sealed class SearchUiState(@JvmField val query: String?, @JvmField val currentQuery: String) : LabeledItem {
    override fun getTitle(): String = currentQuery

    override fun getSubtitle(): String? = query
}

/** Nothing typed, or nothing searched yet. */
class IdleState(query: String?, currentQuery: String) : SearchUiState(query, currentQuery)

/** Nothing typed while the field has focus: the stored terms. */
class HistoryState(query: String?, currentQuery: String, @JvmField val suggestions: List<Any>, @JvmField val isError: Boolean) :
    SearchUiState(query, currentQuery)

/** The suggestions for the typed text. */
class SuggestionState(query: String?, currentQuery: String, @JvmField val suggestions: List<Any>, @JvmField val isError: Boolean) :
    SearchUiState(query, currentQuery)

/** The search failed. */
class ErrorState(query: String?, currentQuery: String, @JvmField val error: ErrorCause) : SearchUiState(query, currentQuery)

/** The results of the last search (the search results state the overview lists). */
class ResultsState(query: String?, currentQuery: String, @JvmField val teaserInteractor: TeaserInteractor?, result: SearchResultGroups) :
    SearchUiState(query, currentQuery) {
    @JvmField val results = result
}

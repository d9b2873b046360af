/*
 * Builds the suggestion list for a query. When history has loaded, its entries come first and
 * predictions follow; in every other state only predictions are used, capped at 12.
 */
package de.dradefen.audiothek.functionality.search.data

import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.SearchSuggestion
import unnamed.SuggestionsState

internal object SearchSuggestionsCombiner {

    operator fun invoke(
        searchHistoryState: PageState,
        suggestions: List<SearchSuggestion>,
    ): SuggestionsState {
        val isErrorState = searchHistoryState is PageLoading
        val mergedSuggestions = when (searchHistoryState) {
            is PageLoaded -> {
                val searchHistory = searchHistoryState.data as List<SearchSuggestion>
                // Only a few predictions are appended when history entries are shown
                val maxSuggestionCount = if (searchHistory.isNotEmpty()) 3 else 12
                // With 2 history entries and 10 predictions, the list holds 2 + 3 = 5 items; with
                // empty loaded history, it holds up to 12 predictions.
                val cappedSuggestions = suggestions.take(maxSuggestionCount)
                searchHistory + cappedSuggestions
            }

            is PageLoading -> suggestions.take(12)

            PageError -> suggestions.take(12)
        }

        return SuggestionsState(
            suggestions = mergedSuggestions,
            isError = isErrorState,
        )
    }
}

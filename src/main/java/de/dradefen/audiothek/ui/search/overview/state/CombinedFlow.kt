/*
 * Merges five upstream flows (query, current text, focus flag, suggestions and submit loading
 * state) into one stream of search page states. Whenever any flow emits, combine passes the latest
 * value of each flow in array order, and a priority chain picks one state. Blank text yields idle
 * or history, and focused text that differs from the recorded query yields suggestions. Otherwise
 * the submit state chooses idle, loading, error, empty or results, with the view model supplying
 * its recorded currentQuery and its settings.
 */
package de.dradefen.audiothek.ui.search.overview.state

import de.dradefen.apps.ui.compound.common.loading.submit.InitialSubmitState
import de.dradefen.apps.ui.compound.common.loading.submit.SubmitFailed
import de.dradefen.apps.ui.compound.common.loading.submit.SubmitLoadingState
import de.dradefen.apps.ui.compound.common.loading.submit.Submitted
import de.dradefen.apps.ui.compound.common.loading.submit.Submitting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import unnamed.EmptySearchState
import unnamed.LabeledItem
import unnamed.SearchLoadingState
import unnamed.SearchHistoryItem
import unnamed.SearchResultGroups
import unnamed.SuggestionsState
import unnamed.createTeaserInteractor

/**
 * Combines multiple flows into a single flow of search page states.
 *
 * @param flows An array of [Flow] objects to combine.
 */
internal class CombinedFlow(
    val flows: Array<Flow<*>>,
    val viewModel: SearchViewModel,
) : Flow<LabeledItem> {
    /**
     * Nothing runs until this is collected; each collection starts a fresh combine over the flows
     * and suspends until combine completes.
     */
    override suspend fun collect(collector: FlowCollector<LabeledItem>) {
        // Combine the flows
        combine(
            *flows
        ) { results ->
            // The profile image URL: null while signed out.
            val query = results[0] as String?
            val currentQuery = results[1] as String
            // Positions 0 to 4 must match the order of the flows array, or these casts throw
            // ClassCastException.
            val focused = results[2] as Boolean
            val suggestions = results[3] as SuggestionsState
            val searchContentState = results[4] as SubmitLoadingState<*>

            // Branches are tested top to bottom, so blank text wins over everything, and focused
            // unsubmitted text wins over the submit state.
            val newSearchPageState = when {
                currentQuery.isBlank() && !focused -> IdleState(query, currentQuery)
                currentQuery.isBlank() && focused -> {
                    // If the query is blank, get the history items from the search results
                    val historyItems = suggestions.suggestions.filterIsInstance<SearchHistoryItem>()
                    // If there are no history items, set the state to IdleState
                    if (historyItems.isEmpty()) IdleState(query, currentQuery)
                    else HistoryState(
                        query = query,
                        currentQuery = currentQuery,
                        suggestions = historyItems,
                        isError = suggestions.isError
                    )
                }

                // Example: recorded query "jazz", field text "jazzy", focused: the texts differ,
                // so suggestions show even if results for "jazz" are loaded.
                viewModel.currentQuery != currentQuery && focused -> SuggestionState(
                    query = query,
                    currentQuery = currentQuery,
                    suggestions = suggestions.suggestions,
                    isError = suggestions.isError
                )

                // Reached only when unfocused or when the text equals the recorded query.
                searchContentState == InitialSubmitState -> IdleState(query, currentQuery)
                searchContentState == Submitting -> SearchLoadingState(query, currentQuery)
                searchContentState is SubmitFailed -> ErrorState(
                    query = query,
                    currentQuery = currentQuery,
                    error = searchContentState.error
                )

                searchContentState is Submitted -> {
                    // Submitted data must be SearchResultGroups; any other type throws
                    // ClassCastException.
                    val searchResult = searchContentState.data as SearchResultGroups
                    if (!searchResult.hasResults) {
                        // The third argument prefers the recorded query and falls back to the live
                        // text when none is recorded.
                        EmptySearchState(
                            query,
                            currentQuery,
                            viewModel.currentQuery ?: currentQuery
                        )
                    } else {
                        // A new interactor is built on every emission that reaches this branch.
                        val teaserInteractor = createTeaserInteractor(viewModel, viewModel.settings)
                        ResultsState(
                            query = query,
                            currentQuery = currentQuery,
                            teaserInteractor = teaserInteractor,
                            result = searchResult,
                        )
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
            // Emitting inside the transform means a slow collector holds back handling of the next
            // upstream combination.
            collector.emit(newSearchPageState)
        }.collect()
    }
}

package de.dradefen.audiothek.ui.search.overview.state

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

/**
 * Combines multiple flows into a single flow of search page states.
 *
 * @param flows An array of [Flow] objects to combine.
 */
internal class CombinedFlow(
    val flows: Array<Flow<Any>>,
    val viewModel: SearchViewModel,
) : Flow<Any> {
    /**
     * Expects exactly five flows in this order: query, current query, focus, suggestions, content
     * state; a different count or type fails with an exception here.
     */
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Combine the flows
        combine(
            *flows
        ) { results ->
            val query = results[0] as String
            val currentQuery = results[1] as String
            val focused = results[2] as Boolean
            val suggestions = results[3] as SearchResults
            val searchContentState = results[4] as SearchContentState

            // Branch order matters: a blank query wins over any content state, and suggestions win
            // while the text differs from the last loaded query.
            val newSearchPageState = when {
                currentQuery.isBlank() && !focused -> IdleState(query, currentQuery)
                currentQuery.isBlank() && focused -> {
                    // If the query is blank, get the history items from the search results
                    val historyItems = suggestions.items.filterIsInstance<ResultItem>()
                    // If there are no history items, set the state to IdleState
                    if (historyItems.isEmpty()) IdleState(query, currentQuery)
                    else HistoryState(
                        query = query,
                        currentQuery = currentQuery,
                        suggestions = historyItems,
                        location = suggestions.source
                    )
                }

                // viewModel.currentQuery changes only when a page loads, so text matching it falls
                // through to the content state.
                viewModel.currentQuery != currentQuery && focused -> SuggestionState(
                    query = query,
                    currentQuery = currentQuery,
                    suggestions = suggestions.items,
                    location = suggestions.source
                )

                searchContentState == Initial -> IdleState(query, currentQuery)
                searchContentState == Loading -> LoadingState(query, currentQuery)
                searchContentState is Failure -> ErrorState(
                    query = query,
                    currentQuery = currentQuery,
                    error = searchContentState.error
                )

                searchContentState is Success -> {
                    val searchResult = searchContentState.data
                    if (!searchResult.hasResults) {
                        // emptyQuery falls back to the typed text when no query has loaded yet.
                        EmptySearchState(
                            query = query,
                            currentQuery = currentQuery,
                            emptyQuery = viewModel.currentQuery ?: currentQuery
                        )
                    } else {
                        // A new interactor is created for every emission that has results.
                        val teaserInteractor = TeaserInteractorFactory.create(viewModel, viewModel.settings)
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
            collector.emit(newSearchPageState)
        }.collect()
    }
}

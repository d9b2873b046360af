package de.dradefen.audiothek.ui.search.overview.state

/**
 * Submits the initial query via [SearchViewModel.submitState] if the query is not empty.
 */
internal fun SearchViewModel.submitInitialQuery() {
    // A whitespace-only query is not empty, so it still gets submitted.
    if (queryState.value.isNotEmpty()) {
        submitState.submit(queryState.value)
    }
}

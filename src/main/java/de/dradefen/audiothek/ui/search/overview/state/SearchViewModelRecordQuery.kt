package de.dradefen.audiothek.ui.search.overview.state

import unnamed.PageLoaded
import unnamed.PageState

/**
 * Checks if the given state is a [PageLoaded]. If true, updates the internal [SearchViewModel.currentQuery]
 * to the given query.
 *
 * @param state The state to check against.
 * @param query The search query to be set if the state is loaded.
 */
internal inline fun SearchViewModel.recordQueryIfLoaded(state: PageState, query: String) {
    // Loading or failed pages keep the previous query, which CombinedFlow compares the typed text
    // against.
    if (state is PageLoaded) {
        currentQuery = query
    }
}

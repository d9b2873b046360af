/*
 * Adapts the search view model into a plain (QueryEvent) -> Unit function, forwarding every event
 * unchanged to onUiEvent.
 */
package de.dradefen.audiothek.ui.search.overview

import unnamed.QueryEvent
import de.dradefen.audiothek.ui.search.overview.state.SearchViewModel

internal class SearchScreenUiEventHandler(private val viewModel: SearchViewModel) : (QueryEvent) -> Unit {
    override fun invoke(uiEvent: QueryEvent) {
        viewModel.onUiEvent(event = uiEvent)
    }
}

/*
 * Runs the view model's UI event handling on a bound receiver, so it can be passed wherever a
 * one-argument function of SearchProgramSetsUiEvent is expected.
 */
package de.dradefen.audiothek.search.program

import kotlin.jvm.internal.FunctionReferenceImpl

import unnamed.SearchProgramSetsUiEvent
import unnamed.SearchProgramSetsUiEvent.LoadMore
import unnamed.SearchProgramSetsUiEvent.Navigate
import unnamed.SearchProgramSetsUiEvent.Refresh

// Bound reference to SearchProgramSetsViewModel.onUiEvent with the handler body inlined.
internal class SearchProgramSetsUiEventReference(
    receiver: Any,
) : FunctionReferenceImpl(
    1,
    receiver,
    SearchProgramSetsViewModel::class.java,
    "onUiEvent",
    "onUiEvent(Lde/dradefen/audiothek/search/program/SearchProgramSetsUiEvent;)V",
    0,
),
    Function1<SearchProgramSetsUiEvent, Any?> {
    override fun invoke(p1: SearchProgramSetsUiEvent) {
        // The bound receiver must be a SearchProgramSetsViewModel; any other object makes this
        // cast throw ClassCastException.
        val receiver = receiver as SearchProgramSetsViewModel
        when (p1) {
            LoadMore -> receiver.loadMore()
            Navigate -> receiver.eventHandler.back()
            // Refresh takes the same path as LoadMore.
            Refresh -> receiver.loadMore()
        }
    }
}

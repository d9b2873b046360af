package unnamed

/** What the search's program sets list asks of its view model: the next page, back, a new load. */
sealed interface SearchProgramSetsUiEvent {
    object LoadMore : SearchProgramSetsUiEvent

    object Navigate : SearchProgramSetsUiEvent

    object Refresh : SearchProgramSetsUiEvent
}

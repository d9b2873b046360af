package unnamed

/** What the search's collections list asks of its view model: a tapped collection opened, the next page, back, a new load. */
sealed interface SearchCollectionsUiEvent {
    /** A collection's teaser tapped ([ItemClicked.item]). */
    data class OnTeaserEvent(val event: ItemClicked) : SearchCollectionsUiEvent

    object LoadMore : SearchCollectionsUiEvent

    object Back : SearchCollectionsUiEvent

    object Retry : SearchCollectionsUiEvent
}

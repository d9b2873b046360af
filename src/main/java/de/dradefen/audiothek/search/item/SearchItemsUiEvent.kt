package de.dradefen.audiothek.search.item

/** What the search's episode list asks of its view model: the next page, a failed page again, a new load. */
sealed interface SearchItemsUiEvent

object LoadNextPage : SearchItemsUiEvent

object Retry : SearchItemsUiEvent

object Refresh : SearchItemsUiEvent

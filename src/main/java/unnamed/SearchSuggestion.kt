package unnamed

/** A suggestion offered while the search term is typed: a term to search for, or a publisher's page to open. */
sealed interface SearchSuggestion {
    val query: String
}

data class QuerySuggestion(override val query: String) : SearchSuggestion

data class PublisherPageSuggestion(override val query: String, val pageId: String) : SearchSuggestion

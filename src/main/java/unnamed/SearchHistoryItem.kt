package unnamed

/** One stored search term of the search history, newest first in the store's list; a suggestion that searches the term. */
class SearchHistoryItem(val term: String) : SearchSuggestion {
    override val query: String get() = term
}

package unnamed

/** The suggestions shown while a search term is typed (stored terms and predictions in one list), and whether loading them failed. */
class SuggestionsState(val suggestions: List<SearchSuggestion>, val isError: Boolean)

package unnamed

/** One stored search term of the search history, newest first in the store's list. */
class SearchHistoryItem(val term: String)

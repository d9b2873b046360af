package unnamed

import de.dradefen.audiothek.functionality.search.data.SearchRepository

/** The stored search terms, as the repository's history store keeps them (the search view model deletes through it). */
class SearchHistoryRepository(@JvmField val repository: SearchRepository)

package de.dradefen.audiothek.data.model

import ac.CacheableModel

/**
 * Represents a page as returned from the API.
 */
class PaginationModel<Item> : CacheableModel<PaginationModel<Item>> {
    override var id: String = ""

    var items: List<Item> = listOf()
    /**
     * Stays true until set() copies the API value.
     */
    var hasNextPage: Boolean = true

    /** Is the total count given by the API */
    var totalCount: Int = 0

    override fun getLastRefresh(): Long {
        return 0
    }

    override fun setLastRefresh(lastRefresh: Long) {
        //Not needed
    }

    override fun set(data: PaginationModel<Item>) {
        id = data.id
        // Keeps the existing order and appends only items not already present by equality, e.g.
        // [a, b] merged with [b, c] gives [a, b, c].
        items = (items.toSet() + data.items).toList()
        hasNextPage = data.hasNextPage
        totalCount = data.totalCount

    }

    override fun normalizeParsedData() {}

    override fun restoreCache() {}

    override fun isOffline(): Boolean = false

    override fun setOffline(offline: Boolean) {
        //Not needed
    }

    override fun isEmpty(): Boolean = items.isEmpty()
}

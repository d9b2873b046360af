package de.dradefen.audiothek.datalegacy.model

/** One page of a paged list as the backend returns it: its items, whether a next page follows, and the total the backend counts. */
class PaginationModel<Item> {
    var id: String = ""
    var items: List<Item> = listOf()
    var hasNextPage: Boolean = false
    var totalCount: Int = 0
}

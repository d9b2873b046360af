/*
 * Queued request to bookmark an item at a given time for an account; the no-argument constructor
 * fills in empty defaults.
 */
package de.dradefen.audiothek.data.database.bookmarks

internal data class AddBookmarkInteraction(
    val itemId: String,
    val bookmarkTime: Long,
    private val accountId: String,
) : BookmarkInteraction() {
    @Suppress("unused")
    constructor() : this("", 0L, "")
}

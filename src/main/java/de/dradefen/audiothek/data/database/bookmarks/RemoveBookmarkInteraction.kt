/*
 * Holds the item and account ids of a bookmark removal interaction.
 */
package de.dradefen.audiothek.data.database.bookmarks

internal data class RemoveBookmarkInteraction(
    val itemId: String = "",
    val accountId: String = ""
) : BookmarkInteraction()

/*
 * Lists three bookmark actions, hidden, add and remove, with an empty companion object.
 */
package de.dradefen.audiothek.functionality.watchlist.entities

enum class BookmarkAction {
    HIDDEN, ADD, REMOVE;

    companion object
}

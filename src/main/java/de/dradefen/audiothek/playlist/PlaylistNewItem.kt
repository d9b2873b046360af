/*
 * Header row for creating a playlist; it records whether that row is being edited.
 */
package de.dradefen.audiothek.playlist

class PlaylistNewItem {
    var isInEditMode: Boolean = false
}

/*
 * Defines context menu entries, each pairing a German label with an icon name.
 */
package de.dradefen.audiothek.menu

/**
 * Icon names repeat: info, download and like each serve two entries, so an icon alone does not
 * identify an entry.
 */
enum class ContextMenuItem(val label: String, val icon: String) {
    NAVIGATE_TO_EPISODE("Zur Episoden-Info", "play"),
    NAVIGATE_TO_PUBLISHER("Zum Sender", "info"),
    NAVIGATE_TO_SHOW("Zum Podcast", "info"),
    NAVIGATE_TO_PLAYLIST_DIALOG("Zur Playlist hinzufügen", "playlist"),
    SHARE("Teilen", "sharing"),
    DOWNLOAD("Herunterladen", "download"),
    REMOVE_DOWNLOAD("Download löschen", "download"),
    BOOKMARK("Merken", "bookmark-outline"),
    REMOVE_BOOKMARK("Von Merkliste entfernen", "bookmark"),
    ADD_FAVORITE("Sender favorisieren", "like"),
    REMOVE_FAVORITE("Aus den Favoriten entfernen", "like")
}

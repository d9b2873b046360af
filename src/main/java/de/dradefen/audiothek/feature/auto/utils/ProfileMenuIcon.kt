/*
 * Six constants with no fields or methods, so only their identity and order carry meaning.
 */
package de.dradefen.audiothek.feature.auto.utils

enum class ProfileMenuIcon {
    ABO,
    PLAYLISTS,
    BOOKMARK,
    LIVESTREAM_FAVORITES,
    DOWNLOADS,
    HISTORY
}

/*
 * Four section values with no stored id, so only their names and ordinals identify them.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.entities

enum class MyArdSection {
    WATCHLIST,
    DOWNLOADS,
    SUBSCRIPTIONS,
    PLAYLISTS;
}

/*
 * The same five sort orders as the stored enum, in the same order, but without integer ids.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.entities

enum class MyArdSortOrder {
    NONE, LAST_ADDED, ALPHABETICAL, LAST_UPDATED, DOWNLOAD_SIZE
}

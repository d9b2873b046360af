/*
 * The same three sort directions as the stored enum, in the same order, but without integer ids.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.entities

enum class SortingSetting {
    NONE, NEWEST_FIRST, OLDEST_FIRST
}

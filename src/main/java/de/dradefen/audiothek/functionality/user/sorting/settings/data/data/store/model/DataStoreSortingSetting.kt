/*
 * Sort direction values with fixed integer ids from 0 to 2, NONE being 0.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.model

enum class DataStoreSortingSetting(val id: Int) {
    NONE(0),
    NEWEST_FIRST(1),
    OLDEST_FIRST(2)
}

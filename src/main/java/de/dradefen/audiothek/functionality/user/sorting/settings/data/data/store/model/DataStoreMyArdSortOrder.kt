/*
 * Sort order values, each paired with a fixed integer id from 0 to 4.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.model

enum class DataStoreMyArdSortOrder(val id: Int) {
    NONE(0),
    LAST_ADDED(1),
    ALPHABETICAL(2),
    LAST_UPDATED(3),
    DOWNLOAD_SIZE(4)
}

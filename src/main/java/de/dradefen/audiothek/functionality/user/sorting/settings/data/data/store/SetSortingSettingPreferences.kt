/*
 * Updates the stored map of sorting settings. It parses the current map from the given
 * preferences, adds or replaces the entry for one id, maps each value to its data store id, and
 * writes the whole map back as a single JSON string under one key.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import androidx.datastore.preferences.core.MutablePreferences
import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.model.DataStoreSortingSetting
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import unnamed.SettingKey
import unnamed.SortingSettingsKeys

internal suspend fun applySortingSetting(
    store: UserSortingSettingsDataStoreDataSourceImpl,
    preferences: MutablePreferences,
    id: String,
    sortingSetting: SortingSetting,
) {
    val sortingSettingsKey = SortingSettingsKeys.SORTING_SETTINGS_KEY
    val parsedSortingSettings = store.parseSortingSettings(preferences)
    // Adding a pair to a map replaces any existing entry with an equal SettingKey, so saving the
    // same id twice overwrites the old value and never duplicates it.
    val newSortingSettings = parsedSortingSettings +
            (SettingKey(id) to sortingSetting)
    // Stored as a serialized map of setting id to the data store setting id.
    preferences[sortingSettingsKey] = store.gsonHolder.toJson(
        newSortingSettings.entries.associate { (key, value) ->
            val dataStoreSortingSetting = when (value) {
                SortingSetting.NONE -> DataStoreSortingSetting.NONE
                SortingSetting.NEWEST_FIRST -> DataStoreSortingSetting.NEWEST_FIRST
                SortingSetting.OLDEST_FIRST -> DataStoreSortingSetting.OLDEST_FIRST
            }
            key.raw to dataStoreSortingSetting.id
        },
    )
}

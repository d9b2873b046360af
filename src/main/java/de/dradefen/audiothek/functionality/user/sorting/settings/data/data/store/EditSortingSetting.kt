/*
 * Persists one sorting setting by running applySortingSetting inside a single data store edit. The
 * read, change and write of the stored map therefore happen together, and the updated preferences
 * are returned.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting

internal suspend fun UserSortingSettingsDataStoreDataSourceImpl.setSortingSetting(id: String, sortingSetting: SortingSetting): Preferences =
    context.dataStore.edit { preferences ->
        applySortingSetting(store = this, preferences, id, sortingSetting)
    }

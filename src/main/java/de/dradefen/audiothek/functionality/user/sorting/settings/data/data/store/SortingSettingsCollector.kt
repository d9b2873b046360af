/*
 * Converts each Preferences snapshot into the full map of SettingKey to SortingSetting through the
 * data source's parseSortingSettings and emits it, as an empty map when nothing is stored.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import androidx.datastore.preferences.core.Preferences
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SettingKey

internal class SortingSettingsCollector(
    private val collector: FlowCollector<Map<SettingKey, SortingSetting>>,
    private val dataSource: UserSortingSettingsDataStoreDataSourceImpl,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        val sortingSettings = dataSource.parseSortingSettings(value)
        collector.emit(sortingSettings)
    }
}

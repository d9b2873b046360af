/*
 * Wraps a Preferences stream so that collecting it yields parsed sorting-setting maps; each
 * collect runs upstream collection through a new SortingSettingsCollector, so no collector state
 * is shared at this level.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import androidx.datastore.preferences.core.Preferences
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SettingKey

internal class SortingSettingsFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: UserSortingSettingsDataStoreDataSourceImpl,
) : Flow<Map<SettingKey, SortingSetting>> {

    override suspend fun collect(collector: FlowCollector<Map<SettingKey, SortingSetting>>) {
        upstream.collect(SortingSettingsCollector(collector, dataSource))
    }
}

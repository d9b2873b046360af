/*
 * Adapts a Preferences stream into one section's MyArdSortOrder stream: each collect subscribes
 * upstream once and wraps the downstream collector in a fresh MyArdSortOrderCollector, which
 * converts every snapshot.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import androidx.datastore.preferences.core.Preferences
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class MyArdSortOrderFlow(
    private val upstream: Flow<Preferences>,
    private val dataSource: UserSortingSettingsDataStoreDataSourceImpl,
    private val section: MyArdSection,
) : Flow<MyArdSortOrder> {

    override suspend fun collect(collector: FlowCollector<MyArdSortOrder>) {
        upstream.collect(MyArdSortOrderCollector(collector, dataSource, section))
    }
}

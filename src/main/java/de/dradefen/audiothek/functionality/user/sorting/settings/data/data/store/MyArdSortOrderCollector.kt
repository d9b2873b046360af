/*
 * Turns each Preferences snapshot into the sort order of one MyArdSection and passes it
 * downstream. The int stored under the section's key from getMyArdSectionKey is matched against
 * DataStoreMyArdSortOrder ids and mapped one to one onto MyArdSortOrder.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import androidx.datastore.preferences.core.Preferences
import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.model.DataStoreMyArdSortOrder
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder
import kotlinx.coroutines.flow.FlowCollector

internal class MyArdSortOrderCollector(
    private val downstream: FlowCollector<MyArdSortOrder>,
    private val dataSource: UserSortingSettingsDataStoreDataSourceImpl,
    private val section: MyArdSection,
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // Null when nothing has been stored for this section yet, for example before
        // setMyArdSortOrder is first called.
        val sortOrderId = value[dataSource.getMyArdSectionKey(section)]

        // A missing key and an id matching no DataStoreMyArdSortOrder entry both end in NONE, so
        // an unknown stored int never stops the stream.
        val sortOrder = sortOrderId?.let { id ->
            DataStoreMyArdSortOrder.entries.find { it.id == id }?.let { dataStoreSortOrder ->
                when (dataStoreSortOrder) {
                    DataStoreMyArdSortOrder.NONE -> MyArdSortOrder.NONE
                    DataStoreMyArdSortOrder.LAST_ADDED -> MyArdSortOrder.LAST_ADDED
                    DataStoreMyArdSortOrder.ALPHABETICAL -> MyArdSortOrder.ALPHABETICAL
                    DataStoreMyArdSortOrder.LAST_UPDATED -> MyArdSortOrder.LAST_UPDATED
                    DataStoreMyArdSortOrder.DOWNLOAD_SIZE -> MyArdSortOrder.DOWNLOAD_SIZE
                }
            }
        } ?: MyArdSortOrder.NONE

        // One value goes out per snapshot, even when it equals the previous one, because nothing
        // deduplicates here.
        downstream.emit(sortOrder)
    }
}

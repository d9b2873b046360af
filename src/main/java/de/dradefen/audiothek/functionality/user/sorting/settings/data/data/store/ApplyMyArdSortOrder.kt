/*
 * Writes the sort order of one My ARD section into mutable preferences. The section's key comes
 * from the data source, and the domain sort order is mapped onto its data store counterpart, whose
 * id is what gets stored.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import androidx.datastore.preferences.core.MutablePreferences
import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.model.DataStoreMyArdSortOrder
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder

internal suspend fun applyMyArdSortOrder(
    store: UserSortingSettingsDataStoreDataSourceImpl,
    preferences: MutablePreferences,
    section: MyArdSection,
    sortOrder: MyArdSortOrder,
) {
    val sortOrderKey = store.getMyArdSectionKey(section)
    // The when covers every MyArdSortOrder value, so adding a value to that enum will not compile
    // until it gets a mapping here.
    val dataStoreSortOrder = when (sortOrder) {
        MyArdSortOrder.NONE -> DataStoreMyArdSortOrder.NONE
        MyArdSortOrder.LAST_ADDED -> DataStoreMyArdSortOrder.LAST_ADDED
        MyArdSortOrder.ALPHABETICAL -> DataStoreMyArdSortOrder.ALPHABETICAL
        MyArdSortOrder.LAST_UPDATED -> DataStoreMyArdSortOrder.LAST_UPDATED
        MyArdSortOrder.DOWNLOAD_SIZE -> DataStoreMyArdSortOrder.DOWNLOAD_SIZE
    }
    // Only the id is written, so the ids of the data store enum must stay stable for stored values
    // to keep their meaning.
    preferences[sortOrderKey] = dataStoreSortOrder.id
}

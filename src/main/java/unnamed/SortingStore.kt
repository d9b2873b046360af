package unnamed

import de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store.UserSortingSettingsDataStoreDataSourceImpl
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import kotlinx.coroutines.flow.Flow

/** The sort order stored for each show (by its id), over the sorting settings store. */
class SortingStore(private val source: UserSortingSettingsDataStoreDataSourceImpl) {
    /** The show's stored order, again after each change (NONE when none is stored). */
    fun get(showId: String): Flow<SortingSetting> = source.getSortingSetting(SettingKey(showId))

    /** Stores [setting] as the show's order. */
    suspend fun set(showId: String, setting: SortingSetting) = source.setSortingSetting(SettingKey(showId), setting)
}

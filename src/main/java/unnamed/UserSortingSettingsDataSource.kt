package unnamed

import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSortOrder
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import kotlinx.coroutines.flow.Flow

/**
 * Stores the sort order the user chose for a show or collection and for each My ARD section.
 */
interface UserSortingSettingsDataSource {
    suspend fun setMyArdSortOrder(section: MyArdSection, sortOrder: MyArdSortOrder)

    fun getSortingSetting(key: SettingKey): Flow<SortingSetting>

    suspend fun setSortingSetting(key: SettingKey, setting: SortingSetting)
}

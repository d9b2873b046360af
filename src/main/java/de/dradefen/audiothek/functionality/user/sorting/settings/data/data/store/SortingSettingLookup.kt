package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import unnamed.SortingSettingKey

internal suspend fun findSortingSetting(id: String, sortingSettings: Map<SortingSettingKey, SortingSetting>): SortingSetting {
    val key = SortingSettingKey(id)
    // An id with no stored entry reads as NONE instead of failing.
    return sortingSettings[key] ?: SortingSetting.NONE
}

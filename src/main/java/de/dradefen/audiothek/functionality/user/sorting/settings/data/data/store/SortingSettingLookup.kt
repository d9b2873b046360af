/*
 * Looks up the sorting setting for one id in an already parsed map, and returns NONE when that id
 * has no entry.
 */
package de.dradefen.audiothek.functionality.user.sorting.settings.data.data.store

import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import unnamed.SettingKey

internal suspend fun findSortingSetting(id: String, sortingSettings: Map<SettingKey, SortingSetting>): SortingSetting {
    val key = SettingKey(id)
    return sortingSettings[key] ?: SortingSetting.NONE
}

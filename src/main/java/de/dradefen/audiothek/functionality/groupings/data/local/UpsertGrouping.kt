/*
 * Stores a grouping while keeping lastSeen from moving backwards compared with any stored row.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import kotlinx.coroutines.flow.firstOrNull
import unnamed.GroupingDao
import unnamed.GroupingEntity

internal suspend fun GroupingDao.upsertGrouping(entity: GroupingEntity) {
    val existingGrouping = groupingFlow(entity.id).firstOrNull()
    // Update lastSeen without rolling time back.
    val lastSeen =
        listOfNotNull(entity.lastSeen, existingGrouping?.lastSeen).maxOrNull()

    // For example, an incoming lastSeen of 100 against a stored 250 saves 250; with no stored row,
    // the incoming value is kept.
    insertOrReplace(entity.copy(lastSeen = lastSeen))
}

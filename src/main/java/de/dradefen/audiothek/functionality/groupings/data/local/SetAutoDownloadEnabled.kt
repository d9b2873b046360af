/*
 * Turns auto-download on or off for a show. It first makes sure a grouping row exists for that
 * show, then writes the flag to the device-specific store.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao
import kotlinx.coroutines.flow.firstOrNull
import unnamed.GroupingDao
import unnamed.GroupingEntity
import kotlin.time.Clock

internal suspend fun GroupingDao.setAutoDownloadEnabled(
    deviceDatabase: DeviceSpecificGroupingDao,
    showId: String,
    enabled: Boolean,
) {
    // Only the first emission is read, and null means no grouping is stored yet.
    val existingGrouping = groupingFlow(showId).firstOrNull()

    // Store the grouping first if it is not known yet.
    if (existingGrouping == null) {
        // Both timestamps of the new row get this same epoch-millisecond value.
        val now = Clock.System.now().toEpochMilliseconds()
        insertOrReplace(
            GroupingEntity(
                id = showId,
                syncedAt = now,
                lastSeen = now,
            )
        )
    }

    deviceDatabase.setAutoDownloadEnabled(showId, enabled)
}

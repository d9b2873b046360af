/*
 * Builds a Room flow over the device-specific grouping table. The flow re-runs its query whenever
 * that table changes and emits the show ids whose auto download is enabled, each wrapped as a
 * grouping entity.
 */
package unnamed

import androidx.room.coroutines.createFlow
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao_Impl
import kotlinx.coroutines.flow.Flow

/** The followed shows whose latest episodes the auto downloads fetch: those with auto download on, on this device. */
class GetLatestEpisodesQuery(dao: DeviceSpecificGroupingDao) {
    val followedGroupings: Flow<List<DeviceGroupingEntity>> =
        createFlow((dao as DeviceSpecificGroupingDao_Impl).database, false, arrayOf("device_specific_grouping_table")) { connection ->
            val stmt = connection.prepare("SELECT showId FROM device_specific_grouping_table WHERE autoDownloadEnabled = ?")
            try {
                // Binds 1 to the only placeholder, so only rows with autoDownloadEnabled equal to
                // 1 match. That is why each entity is built with true.
                stmt.bindLong(1, 1L)
                buildList { while (stmt.step()) add(DeviceGroupingEntity(stmt.getText(0), true)) }
            } finally {
                stmt.close()
            }
        }
}

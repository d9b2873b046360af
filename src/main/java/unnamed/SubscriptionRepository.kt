package unnamed

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao
import de.dradefen.audiothek.framework.database.device.specific.DeviceSpecificGroupingDao_Impl
import de.dradefen.audiothek.functionality.groupings.data.local.AutoDownloadFlow
import kotlinx.coroutines.flow.Flow

/** The auto-download setting of the followed shows, as this device keeps it (device_specific_grouping_table). */
class SubscriptionRepository(private val dao: DeviceSpecificGroupingDao) {
    /** Whether new episodes of the show download by themselves; false while the show has no row. */
    fun getAutoDownloadFlow(showId: String): Flow<Boolean> {
        val database = (dao as DeviceSpecificGroupingDao_Impl).database
        return AutoDownloadFlow(createFlow(database, false, arrayOf("device_specific_grouping_table")) { connection ->
            val stmt = connection.prepare("SELECT * FROM device_specific_grouping_table WHERE showId = ?")
            try {
                stmt.bindText(1, showId)
                val enabledIndex = getColumnIndexOrThrow(stmt, "autoDownloadEnabled")
                if (stmt.step()) DeviceGroupingEntity(showId, stmt.getLong(enabledIndex) != 0L) else null
            } finally {
                stmt.close()
            }
        })
    }
}

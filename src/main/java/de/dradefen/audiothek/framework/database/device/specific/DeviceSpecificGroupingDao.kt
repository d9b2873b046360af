/*
 * Sets a show's auto-download flag by reading the stored row, changing only the flag and upserting
 * the result; the implementation class runs this whole sequence inside one transaction.
 */
package de.dradefen.audiothek.framework.database.device.specific

import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import unnamed.DeviceGroupingEntity

interface DeviceSpecificGroupingDao {

    suspend fun setAutoDownloadEnabled(showId: String, enabled: Boolean) {
        // Any implementation other than DeviceSpecificGroupingDao_Impl makes this cast throw
        // ClassCastException.
        val dao = this as DeviceSpecificGroupingDao_Impl
        // first() takes the flow's initial query result and stops collecting, so the flow serves
        // as a single read.
        val current = createFlow(dao.database, false, arrayOf("device_specific_grouping_table")) { connection ->
            val stmt = connection.prepare("SELECT * FROM device_specific_grouping_table WHERE showId = ?")
            try {
                stmt.bindText(1, showId)
                val enabledIndex = getColumnIndexOrThrow(stmt, "autoDownloadEnabled")
                // A stored 1 gives true and 0 gives false; no matching row gives null.
                if (stmt.step()) DeviceGroupingEntity(showId, stmt.getLong(enabledIndex) != 0L) else null
            } finally {
                stmt.close()
            }
        }.first()
        // Without a stored entry, start from a disabled one for this show.
        val updated = (current ?: DeviceGroupingEntity(showId, false)).copy(autoDownloadEnabled = enabled)
        // Writes inside a transaction; the upsert adds the row or replaces the one with this
        // showId.
        performSuspending(dao.database, false, true) { connection -> dao.__flowingEntityInfo.upsert(connection, updated) }
    }
}

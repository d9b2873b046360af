package de.dradefen.audiothek.framework.database.device.specific

import androidx.room.util.performSuspending
import kotlinx.coroutines.flow.first
import unnamed.BoundWriteBlock
import unnamed.DeviceGroupingEntity
import unnamed.QueryFlowFactory
import unnamed.StringQueryBlock

interface DeviceSpecificGroupingDao {

    /**
     * Read-modify-write that changes only the flag. Other fields of a stored entry are kept
     * through copy.
     */
    suspend fun setAutoDownloadEnabled(showId: String, enabled: Boolean) {
        val dao = this as DeviceSpecificGroupingDao_Impl
        // first() takes a single current value from the observed query instead of collecting
        // further emissions.
        val current = QueryFlowFactory.create(dao.database, false,
            arrayOf("device_specific_grouping_table"), StringQueryBlock(showId, 18)).first()
        // Without a stored entry, start from a disabled one for this show.
        val updated = (current ?: DeviceGroupingEntity(showId, false)).copy(autoDownloadEnabled = enabled)
        // Writes on a non-read-only connection inside a transaction.
        performSuspending(dao.database, false, true, BoundWriteBlock(dao, updated, 27))
    }
}

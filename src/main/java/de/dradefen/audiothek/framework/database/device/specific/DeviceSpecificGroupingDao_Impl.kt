/*
 * Implements the DAO with an upsert adapter for DeviceGroupingEntity. Room's upsert tries the
 * INSERT first, and when that hits a uniqueness conflict it falls back to the UPDATE keyed on
 * showId. The override wraps the interface default in one transaction, so its read and its write
 * run together.
 */
package de.dradefen.audiothek.framework.database.device.specific

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteStatement
import unnamed.DeviceGroupingEntity

@Suppress("UNCHECKED_CAST")
public class DeviceSpecificGroupingDao_Impl(
  public val `database`: RoomDatabase,
) : DeviceSpecificGroupingDao {
  /**
   * Public because the interface default in DeviceSpecificGroupingDao reaches it through a cast.
   */
  public val __flowingEntityInfo: EntityUpsertAdapter<DeviceGroupingEntity> = EntityUpsertAdapter(
      object : EntityInsertAdapter<DeviceGroupingEntity>() {
        override fun createQuery(): String =
            "INSERT INTO `device_specific_grouping_table` (`showId`,`autoDownloadEnabled`) VALUES (?,?)"

        override fun bind(statement: SQLiteStatement, entity: DeviceGroupingEntity) {
          statement.bindText(1, entity.showId)
          // The flag is stored as 1 or 0, the form that the interface default reads back.
          statement.bindLong(2, if (entity.autoDownloadEnabled) 1L else 0L)
        }
      },
      object : EntityDeleteOrUpdateAdapter<DeviceGroupingEntity>() {
        override fun createQuery(): String =
            "UPDATE `device_specific_grouping_table` SET `showId` = ?,`autoDownloadEnabled` = ? WHERE `showId` = ?"

        override fun bind(statement: SQLiteStatement, entity: DeviceGroupingEntity) {
          statement.bindText(1, entity.showId)
          statement.bindLong(2, if (entity.autoDownloadEnabled) 1L else 0L)
          // showId is bound twice, once as the new value and once as the key: ("s1", true) runs
          // SET showId='s1', autoDownloadEnabled=1 WHERE showId='s1'.
          statement.bindText(3, entity.showId)
        }
      },
  )

  public override suspend fun setAutoDownloadEnabled(showId: String, enabled: Boolean) {
    // The default implementation reads and writes, so it runs in one transaction.
    performInTransactionSuspending(database) { super.setAutoDownloadEnabled(showId, enabled) }
  }
}

package de.dradefen.audiothek.framework.database.device.specific

import androidx.room.RoomDatabase
import androidx.room.util.performInTransactionSuspending
import unnamed.InsertStatementAdapter
import unnamed.StatementAdapter
import unnamed.UpdateStatementAdapter

@Suppress("UNCHECKED_CAST")
public class DeviceSpecificGroupingDao_Impl(
  public val `database`: RoomDatabase,
) : DeviceSpecificGroupingDao {
  public val __flowingEntityInfo =
      StatementAdapter(InsertStatementAdapter(2), UpdateStatementAdapter(1))

  /**
   * The read and the upsert share one transaction, so a write landing between them cannot be
   * silently overwritten by the stale copy.
   */
  public override suspend fun setAutoDownloadEnabled(showId: String, enabled: Boolean) {
    // The default implementation reads and writes, so it runs in one transaction.
    performInTransactionSuspending(database) { super.setAutoDownloadEnabled(showId, enabled) }
  }
}

/*
 * Implements PublisherUserPreferencesDao on top of the `publisher` table of the Room database
 * `db`. Each row holds publisherId, streamId, stationSortOrder, savedAt and isPublisherLiked,
 * which map to the entity's entityId, streamId, sortOrder, updatedOn and isPublisherLiked.
 * Blocking reads and writes go through performBlocking, and the observe methods return flows that
 * createFlow runs again whenever the publisher table changes. Writes of whole entities go through
 * writeQueue. toggleFavorite and updateSortOrder run the interface's default bodies in one
 * suspending transaction, so their several calls commit as a unit.
 */
package de.dradefen.audiothek.framework.database.publisher

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.PublisherUserPreferencesEntity

public class PublisherUserPreferencesDao_Impl(
    public val `db`: RoomDatabase
) : PublisherUserPreferencesDao {
  /**
   * The upsert adapter inserts first and falls back to the UPDATE when the insert conflicts.
   */
  public val writeQueue: EntityUpsertAdapter<PublisherUserPreferencesEntity> = EntityUpsertAdapter(
      object : EntityInsertAdapter<PublisherUserPreferencesEntity>() {
        override fun createQuery(): String =
            "INSERT INTO `publisher` (`publisherId`,`streamId`,`stationSortOrder`,`savedAt`,`isPublisherLiked`) VALUES (?,?,?,?,?)"

        // Placeholders follow the INSERT column order, and the entity's property names differ from
        // the column names.
        override fun bind(statement: SQLiteStatement, entity: PublisherUserPreferencesEntity) {
          statement.bindText(1, entity.entityId)
          statement.bindText(2, entity.streamId)
          statement.bindDouble(3, entity.sortOrder)
          statement.bindLong(4, entity.updatedOn)
          // The Boolean is stored as 1 or 0.
          statement.bindLong(5, if (entity.isPublisherLiked) 1L else 0L)
        }
      },
      object : EntityDeleteOrUpdateAdapter<PublisherUserPreferencesEntity>() {
        // The update is matched on streamId, so after a conflict the row for the same stream gets
        // every column rewritten, publisherId included.
        override fun createQuery(): String =
            "UPDATE `publisher` SET `publisherId` = ?,`streamId` = ?,`stationSortOrder` = ?,`savedAt` = ?,`isPublisherLiked` = ? WHERE `streamId` = ?"

        override fun bind(statement: SQLiteStatement, entity: PublisherUserPreferencesEntity) {
          statement.bindText(1, entity.entityId)
          statement.bindText(2, entity.streamId)
          statement.bindDouble(3, entity.sortOrder)
          statement.bindLong(4, entity.updatedOn)
          statement.bindLong(5, if (entity.isPublisherLiked) 1L else 0L)
          // Placeholder six is the WHERE value and repeats the stream id.
          statement.bindText(6, entity.streamId)
        }
      },
  )

  override fun getMaxSortOrder(): Double? {
    val _sql: String = MaxSortOrderPublisherUserPreferences.VALUE
    // This is a read-only lookup with no transaction.
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Double?
        if (_stmt.step() && !_stmt.isNull(0)) {
          _result = _stmt.getDouble(0)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override fun observeFavorite(streamId: String): Flow<PublisherUserPreferencesEntity?> {
    val _sql: String = PublisherUserPreferencesByStreamId.VALUE
    // The flow is scoped to the publisher table, so any write there, such as an upsert or delete,
    // makes it emit again.
    return createFlow(db, false, arrayOf("publisher")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, streamId)
        val _columnIndexOfPublisherId: Int = getColumnIndexOrThrow(_stmt, "publisherId")
        val _columnIndexOfStreamId: Int = getColumnIndexOrThrow(_stmt, "streamId")
        val _columnIndexOfStationSortOrder: Int = getColumnIndexOrThrow(_stmt, "stationSortOrder")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "savedAt")
        val _columnIndexOfIsPublisherLiked: Int = getColumnIndexOrThrow(_stmt, "isPublisherLiked")
        val _result: PublisherUserPreferencesEntity?
        if (_stmt.step()) {
          val _tmpPublisherId: String
          _tmpPublisherId = _stmt.getText(_columnIndexOfPublisherId)
          val _tmpStreamId: String
          _tmpStreamId = _stmt.getText(_columnIndexOfStreamId)
          val _tmpStationSortOrder: Double
          _tmpStationSortOrder = _stmt.getDouble(_columnIndexOfStationSortOrder)
          val _tmpSavedAt: Long
          _tmpSavedAt = _stmt.getLong(_columnIndexOfSavedAt)
          val _tmpIsPublisherLiked: Boolean
          val _tmp: Int
          // Any non-zero stored value reads as true, not just 1.
          _tmp = _stmt.getLong(_columnIndexOfIsPublisherLiked).toInt()
          _tmpIsPublisherLiked = _tmp != 0
          // The constructor takes savedAt first, then publisherId, streamId, sort order and liked
          // flag, in the same order toggleFavorite uses.
          _result = PublisherUserPreferencesEntity(
              _tmpSavedAt,
              _tmpPublisherId,
              _tmpStreamId,
              _tmpStationSortOrder,
              _tmpIsPublisherLiked,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override fun upsert(vararg entity: PublisherUserPreferencesEntity) {
    // The whole vararg array is upserted inside a single write transaction, so either every entity
    // is stored or none is.
    performBlocking(db, false, true) { _connection ->
      writeQueue.upsert(_connection, entity)
    }
  }

  override fun observeAll(): Flow<List<PublisherUserPreferencesEntity>> {
    val _sql: String = AllPublisherUserPreferences.VALUE
    return createFlow(db, false, arrayOf("publisher")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfPublisherId: Int = getColumnIndexOrThrow(_stmt, "publisherId")
        val _columnIndexOfStreamId: Int = getColumnIndexOrThrow(_stmt, "streamId")
        val _columnIndexOfStationSortOrder: Int = getColumnIndexOrThrow(_stmt, "stationSortOrder")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "savedAt")
        val _columnIndexOfIsPublisherLiked: Int = getColumnIndexOrThrow(_stmt, "isPublisherLiked")
        val _result: MutableList<PublisherUserPreferencesEntity> = mutableListOf()
        // Every row becomes one entity in query order, and an empty table emits an empty list.
        while (_stmt.step()) {
          _result.add(PublisherUserPreferencesEntity(
              _stmt.getLong(_columnIndexOfSavedAt),
              _stmt.getText(_columnIndexOfPublisherId),
              _stmt.getText(_columnIndexOfStreamId),
              _stmt.getDouble(_columnIndexOfStationSortOrder),
              _stmt.getLong(_columnIndexOfIsPublisherLiked).toInt() != 0,
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both id lists share observeTexts and differ only in their query.
   */
  override fun observeLikedStreamIds(): Flow<List<String>> = observeTexts(LikedStreamIds.VALUE)

  override fun observeLikedPublisherIds(): Flow<List<String>> = observeTexts(LikedPublisherIds.VALUE)

  /** The first column of every row of [sql], again whenever the publisher table changes. */
  private fun observeTexts(sql: String): Flow<List<String>> =
    createFlow(db, false, arrayOf("publisher")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        // Only column 0 is read, so each query must select the wanted id as its first column.
        while (_stmt.step()) {
          _result.add(_stmt.getText(0))
        }
        _result
      } finally {
        _stmt.close()
      }
    }

  override fun getNextSortOrder(): Double? {
    val _sql: String = MaxLikedSortOrder.VALUE
    return performBlocking(db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // No row or a NULL value gives null, the same as getMaxSortOrder.
        if (_stmt.step() && !_stmt.isNull(0)) _stmt.getDouble(0) else null
      } finally {
        _stmt.close()
      }
    }
  }

  override fun clear() {
    val _sql: String = DeleteAllPublisherUserPreferences.VALUE
    // Deletes through the DeleteAllPublisherUserPreferences statement, which binds no arguments.
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override fun delete(publisherId: String) {
    val _sql: String = DeletePublisherUserPreferences.VALUE
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The publisher id is the statement's only placeholder.
        _stmt.bindText(1, publisherId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override fun setSortOrder(sortOrder: Double, publisherId: String) {
    val _sql: String = SetPublisherSortOrder.VALUE
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The sort order fills the first placeholder and the publisher id the second, matching the
        // parameter order of the DAO method.
        _stmt.bindDouble(1, sortOrder)
        _stmt.bindText(2, publisherId)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun updateSortOrder(publisherIds: List<String>) {
    // Each setSortOrder call runs inside this one transaction. For the list ["a", "b", "c"], the
    // three rows get 0.0, 1.0 and 2.0 and are committed together, and a failure partway keeps none
    // of them.
    performInTransactionSuspending(db) {
      super<PublisherUserPreferencesDao>.updateSortOrder(publisherIds)
    }
  }

  override suspend fun toggleFavorite(streamId: String, publisherId: String?) {
    performInTransactionSuspending(db) {
      // Reading the max sort order, reading the existing row and the upsert all happen in one
      // transaction. When there is no existing row and publisherId is null, the body returns
      // without writing anything.
      super<PublisherUserPreferencesDao>.toggleFavorite(streamId, publisherId)
    }
  }
}

/*
 * Implements LoopstreamDao on top of the Room database `db`, with one row per loopstream in the
 * `loopstream` table, keyed by id. Writes and the max lookup run blocking through performBlocking.
 * observeById and observeAll return flows that createFlow runs again whenever the loopstream table
 * changes. Inserts go through writeQueue, so saving an existing id rewrites its row instead of
 * failing. toggle runs the interface's default body inside one suspending transaction, so its read
 * and its following insert or delete happen together.
 */
package de.dradefen.audiothek.framework.database.loopstream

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
import unnamed.LoopstreamEntity

public class LoopstreamDao_Impl(
    public val `db`: RoomDatabase
) : LoopstreamDao {
  /**
   * The upsert adapter tries the INSERT first and runs the UPDATE only when the insert hits a
   * conflict. This is why insert() can be called for a new id or a known id alike.
   */
  public val writeQueue: EntityUpsertAdapter<LoopstreamEntity> = EntityUpsertAdapter(
      object : EntityInsertAdapter<LoopstreamEntity>() {
        override fun createQuery(): String =
            "INSERT INTO `loopstream` (`id`,`savedAt`,`stationSortOrder`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: LoopstreamEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.savedAt)
          statement.bindDouble(3, entity.stationSortOrder)
        }
      },
      object : EntityDeleteOrUpdateAdapter<LoopstreamEntity>() {
        override fun createQuery(): String =
            "UPDATE `loopstream` SET `id` = ?,`savedAt` = ?,`stationSortOrder` = ? WHERE `id` = ?"

        // Placeholders one to three follow the column order of the INSERT: id, savedAt,
        // stationSortOrder.
        override fun bind(statement: SQLiteStatement, entity: LoopstreamEntity) {
          statement.bindText(1, entity.id)
          statement.bindLong(2, entity.savedAt)
          statement.bindDouble(3, entity.stationSortOrder)
          // The id is bound a second time for the WHERE clause, so the update only rewrites the
          // row whose id matches.
          statement.bindText(4, entity.id)
        }
      },
  )

  override fun delete(id: String) {
    val _sql: String = DeleteLoopstreamById.VALUE
    // The arguments false and true make this a writable call that runs in its own transaction.
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override fun observeById(id: String): Flow<LoopstreamEntity?> {
    val _sql: String = LoopstreamById.VALUE
    // No transaction is used, and the table list tells Room which table changes trigger a new
    // query run.
    return createFlow(db, false, arrayOf("loopstream")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, id)
        // Columns are looked up by name, so their order in the query does not matter, but a
        // missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "savedAt")
        val _columnIndexOfStationSortOrder: Int = getColumnIndexOrThrow(_stmt, "stationSortOrder")
        val _result: LoopstreamEntity?
        if (_stmt.step()) {
          _result = LoopstreamEntity(
              savedAt = _stmt.getLong(_columnIndexOfSavedAt),
              stationSortOrder = _stmt.getDouble(_columnIndexOfStationSortOrder),
              id = _stmt.getText(_columnIndexOfId),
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

  override fun insert(loopstream: LoopstreamEntity) {
    // Each upsert runs blocking in its own write transaction.
    performBlocking(db, false, true) { _connection ->
      writeQueue.upsert(_connection, loopstream)
    }
  }

  override fun getMaxSortOrder(): Double? {
    val _sql: String = MaxSortOrder.VALUE
    // This is a read-only call with no transaction.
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

  override fun observeAll(): Flow<List<LoopstreamEntity>> {
    val _sql: String = AllLoopstreams.VALUE
    return createFlow(db, false, arrayOf("loopstream")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSavedAt: Int = getColumnIndexOrThrow(_stmt, "savedAt")
        val _columnIndexOfStationSortOrder: Int = getColumnIndexOrThrow(_stmt, "stationSortOrder")
        val _result: MutableList<LoopstreamEntity> = mutableListOf()
        // Every row becomes one entity in query order, and an empty table emits an empty list.
        while (_stmt.step()) {
          _result.add(LoopstreamEntity(
              savedAt = _stmt.getLong(_columnIndexOfSavedAt),
              stationSortOrder = _stmt.getDouble(_columnIndexOfStationSortOrder),
              id = _stmt.getText(_columnIndexOfId),
          ))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  override fun clear() {
    val _sql: String = DeleteAllLoopstreams.VALUE
    // Deletes through the DeleteAllLoopstreams statement, which binds no arguments.
    performBlocking(db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  override suspend fun toggle(id: String) {
    performInTransactionSuspending(db) {
      // The super call runs the interface's default toggle. It is wrapped in
      // performInTransactionSuspending, so the lookup and the write cannot interleave with another
      // toggle of the same id.
      super<LoopstreamDao>.toggle(id)
    }
  }
}

/*
 * Implements the play history DAO over Room's connection API. Reads run through performSuspending
 * or a flow that watches the playhistory table, and writes run through performSuspending in a
 * transaction. Each prepared statement is closed in a finally block. Both the insert and the
 * update in the upsert share one column binding, and readRows maps result rows back to items by
 * column name.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of PlayHistoryDao (written out, as Room's compiler would make it).
 * AudiothekDatabase_Impl passes the database twice.
 */
class PlayHistoryDao_Impl(val db: RoomDatabase, @Suppress("UNUSED_PARAMETER") owner: RoomDatabase) : PlayHistoryDao {

    /**
     * Room's upsert adapter tries the insert first and runs the update when the insert hits a
     * unique-key conflict.
     */
    private val upsertAdapter = EntityUpsertAdapter(
        object : EntityInsertAdapter<PlayHistoryItem>() {
            override fun createQuery(): String =
                "INSERT INTO `playhistory` (`id`,`playtime`,`completed`,`updatedOn`) VALUES (?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: PlayHistoryItem) = bindRow(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<PlayHistoryItem>() {
            override fun createQuery(): String =
                "UPDATE `playhistory` SET `id` = ?,`playtime` = ?,`completed` = ?,`updatedOn` = ? WHERE `id` = ?"

            override fun bind(statement: SQLiteStatement, entity: PlayHistoryItem) {
                bindRow(statement, entity)
                // The update binds the id twice: position 1 rewrites it unchanged, and position 5
                // selects the row in the WHERE clause.
                statement.bindText(5, entity.id)
            }
        },
    )

    private fun bindRow(statement: SQLiteStatement, entity: PlayHistoryItem) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.playtime)
        // SQLite has no boolean type, so completed is stored as 1 or 0, and readRows reads any
        // nonzero value back as true.
        statement.bindLong(3, if (entity.completed) 1L else 0L)
        statement.bindLong(4, entity.updatedOnMs)
    }

    /** Reads every row the statement gives, by column name. */
    private fun readRows(stmt: SQLiteStatement): List<PlayHistoryItem> {
        val id = getColumnIndexOrThrow(stmt, "id")
        val playtime = getColumnIndexOrThrow(stmt, "playtime")
        val completed = getColumnIndexOrThrow(stmt, "completed")
        val updatedOn = getColumnIndexOrThrow(stmt, "updatedOn")
        val rows = mutableListOf<PlayHistoryItem>()
        while (stmt.step()) {
            // The constructor takes playtime, updatedOnMs, completed, id, which is not the table's
            // column order.
            rows += PlayHistoryItem(stmt.getLong(playtime), stmt.getLong(updatedOn), stmt.getLong(completed).toInt() != 0, stmt.getText(id))
        }
        return rows
    }

    override suspend fun getItemById(id: String): PlayHistoryItem? = performSuspending(db, true, false) { connection ->
        val stmt = connection.prepare(PLAY_HISTORY_BY_ID)
        try {
            stmt.bindText(1, id)
            // When no row matches the id, the list is empty and the result is null.
            readRows(stmt).firstOrNull()
        } finally {
            stmt.close()
        }
    }

    override fun observeItems(limit: Int, onlyCompleted: Boolean): Flow<List<PlayHistoryItem>> =
        createFlow(db, false, arrayOf("playhistory")) { connection ->
            val stmt = connection.prepare(PLAY_HISTORY_LATEST)
            try {
                // Binding 0 makes "? = 0" true for every row. For example, onlyCompleted false
                // with limit 20 gives the newest 20 rows, completed or not.
                stmt.bindLong(1, if (onlyCompleted) 1L else 0L)
                stmt.bindLong(2, limit.toLong())
                readRows(stmt)
            } finally {
                stmt.close()
            }
        }

    override suspend fun insertItem(item: PlayHistoryItem) = performSuspending(db, false, true) { connection ->
        upsertAdapter.upsert(connection, item)
    }

    override suspend fun deleteOldItems() = execute(PLAY_HISTORY_DELETE_OLD, null)

    override suspend fun deleteItem(id: String) = execute(PLAY_HISTORY_DELETE_BY_ID, id)

    override suspend fun deleteAll() = execute("DELETE FROM playhistory", null)

    private suspend fun execute(sql: String, id: String?) = performSuspending(db, false, true) { connection ->
        val stmt = connection.prepare(sql)
        try {
            // Only deleteItem passes an id, because the other two statements have no placeholder.
            if (id != null) stmt.bindText(1, id)
            stmt.step()
            Unit
        } finally {
            stmt.close()
        }
    }
}

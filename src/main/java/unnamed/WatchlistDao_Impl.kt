/*
 * Implements WatchlistDao by binding SQL by hand on connections handed out by Room's helpers.
 * Reads run through performSuspending as read-only without a transaction, and writes run as
 * writable inside one. getAll instead uses createFlow on the watchlist table, so it queries again
 * after each change. Each query prepares its own statement and closes it in a finally block, even
 * when mapping a row throws.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of WatchlistDao (written out, as Room's compiler would make it). Column id
 * holds the entity id.
 */
class WatchlistDao_Impl(val db: RoomDatabase) : WatchlistDao {
    private val insertAdapter = object : EntityInsertAdapter<WatchlistEntity>() {
        override fun createQuery(): String = "INSERT OR REPLACE INTO `watchlist` (`id`,`updatedOn`) VALUES (?,?)"

        // Placeholder 1 takes the id and 2 takes updatedOn, matching the column order in
        // createQuery's statement. With OR REPLACE, an existing row with the same key is
        // overwritten.
        override fun bind(statement: SQLiteStatement, entity: WatchlistEntity) {
            statement.bindText(1, entity.entityId)
            statement.bindLong(2, entity.updatedOn)
        }
    }

    override fun getAll(): Flow<List<WatchlistEntity>> = createFlow(db, false, arrayOf("watchlist")) { connection ->
        val stmt = connection.prepare("SELECT * FROM watchlist")
        try {
            // Columns are looked up by name, so the column order of SELECT * doesn't matter; a
            // missing column throws.
            val idIndex = getColumnIndexOrThrow(stmt, "id")
            val updatedOnIndex = getColumnIndexOrThrow(stmt, "updatedOn")
            val result = mutableListOf<WatchlistEntity>()
            while (stmt.step()) {
                result.add(WatchlistEntity(stmt.getText(idIndex), stmt.getLong(updatedOnIndex)))
            }
            result
        } finally {
            stmt.close()
        }
    }

    override suspend fun findById(id: String): WatchlistEntity? = performSuspending(db, true, false) { connection ->
        val stmt = connection.prepare("\n            SELECT *\n            FROM watchlist\n            WHERE id = ?\n        ")
        try {
            stmt.bindText(1, id)
            val idIndex = getColumnIndexOrThrow(stmt, "id")
            val updatedOnIndex = getColumnIndexOrThrow(stmt, "updatedOn")
            // Only the first matching row is read; no row gives null.
            if (stmt.step()) WatchlistEntity(stmt.getText(idIndex), stmt.getLong(updatedOnIndex)) else null
        } finally {
            stmt.close()
        }
    }

    override suspend fun insertAndReplace(entity: WatchlistEntity) = performSuspending(db, false, true) { connection ->
        insertAdapter.insert(connection, entity)
    }

    override suspend fun deleteById(id: String) = performSuspending(db, false, true) { connection ->
        val stmt = connection.prepare("\n            DELETE \n            FROM watchlist\n            WHERE id = ?\n        ")
        try {
            stmt.bindText(1, id)
            // A single step runs the DELETE; deleting an id that isn't stored changes nothing.
            stmt.step()
            Unit
        } finally {
            stmt.close()
        }
    }

    override suspend fun deleteAll() = performSuspending(db, false, true) { connection ->
        val stmt = connection.prepare("DELETE FROM watchlist")
        try {
            stmt.step()
            Unit
        } finally {
            stmt.close()
        }
    }
}

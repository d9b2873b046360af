/*
 * Implements UserPlaylistDao over Room's SQLite driver API. Each method prepares its SQL on a
 * connection, binds the arguments by 1-based index, steps the statement and closes it in a
 * finally. Observing queries go through createFlow, which runs them again when their listed table
 * changes. One-shot reads and writes go through performSuspending or performBlocking, and writes
 * run in a transaction. Upserts and updates share the companion's bind helpers and update SQL. The
 * three @Transaction defaults run from the interface inside performInTransactionSuspending.
 */
package unnamed

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of UserPlaylistDao (written out, as Room's compiler would make it).
 */
class UserPlaylistDao_Impl(val db: RoomDatabase) : UserPlaylistDao {
    /**
     * Upsert tries the insert first and falls back to the update adapter when the row already
     * exists, which is how Room's EntityUpsertAdapter works.
     */
    private val upsertAdapterOfUserPlaylistEntity = EntityUpsertAdapter(
        object : EntityInsertAdapter<UserPlaylistEntity>() {
            override fun createQuery(): String = "INSERT INTO `userPlaylist` (`id`,`name`,`updatedOn`,`_dirty`) VALUES (?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntity) = bindPlaylist(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<UserPlaylistEntity>() {
            override fun createQuery(): String = UPDATE_PLAYLIST

            override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntity) {
                bindPlaylist(statement, entity)
                // Placeholder 5 is the WHERE id. It gets the same entityId as the SET id, so the
                // key never changes.
                statement.bindText(5, entity.entityId)
            }
        },
    )

    /**
     * Used by update(): it only updates and never inserts, so a playlist not yet stored stays
     * absent.
     */
    private val updateAdapterOfUserPlaylistEntity = object : EntityDeleteOrUpdateAdapter<UserPlaylistEntity>() {
        override fun createQuery(): String = UPDATE_PLAYLIST

        override fun bind(statement: SQLiteStatement, entity: UserPlaylistEntity) {
            bindPlaylist(statement, entity)
            statement.bindText(5, entity.entityId)
        }
    }

    /**
     * Item upsert: the update half matches a row on both id and playlistId, bound as placeholders
     * 5 and 6 after the four SET values.
     */
    private val upsertAdapterOfUserPlaylistItemEntity = EntityUpsertAdapter(
        object : EntityInsertAdapter<UserPlaylistItemEntity>() {
            override fun createQuery(): String = "INSERT INTO `userPlaylistItem` (`id`,`playlistId`,`order`,`updatedOn`) VALUES (?,?,?,?)"

            override fun bind(statement: SQLiteStatement, entity: UserPlaylistItemEntity) = bindItem(statement, entity)
        },
        object : EntityDeleteOrUpdateAdapter<UserPlaylistItemEntity>() {
            override fun createQuery(): String =
                "UPDATE `userPlaylistItem` SET `id` = ?,`playlistId` = ?,`order` = ?,`updatedOn` = ? WHERE `id` = ? AND `playlistId` = ?"

            override fun bind(statement: SQLiteStatement, entity: UserPlaylistItemEntity) {
                bindItem(statement, entity)
                statement.bindText(5, entity.id)
                statement.bindText(6, entity.playlistId)
            }
        },
    )

    /**
     * false means the query does not run in a transaction. The table list makes the flow query
     * again whenever userPlaylist changes.
     */
    override fun getAll(): Flow<List<UserPlaylistEntity>> = createFlow(db, false, arrayOf("userPlaylist")) { connection ->
        val stmt = connection.prepare("\n            SELECT *\n            FROM userPlaylist\n            ORDER BY updatedOn DESC\n        ")
        try {
            val idIndex = getColumnIndexOrThrow(stmt, "id")
            val nameIndex = getColumnIndexOrThrow(stmt, "name")
            val updatedOnIndex = getColumnIndexOrThrow(stmt, "updatedOn")
            // _dirty is stored as an integer, and a nonzero value reads as true.
            val dirtyIndex = getColumnIndexOrThrow(stmt, "_dirty")
            val result = mutableListOf<UserPlaylistEntity>()
            while (stmt.step()) {
                result.add(
                    UserPlaylistEntity(
                        stmt.getText(idIndex), stmt.getText(nameIndex), stmt.getLong(updatedOnIndex), stmt.getLong(dirtyIndex).toInt() != 0,
                    ),
                )
            }
            // The try's last expression is the lambda's result, so an empty table gives an empty
            // list.
            result
        } finally {
            stmt.close()
        }
    }

    /**
     * Watches only userPlaylistItem, so renaming the playlist itself does not make this flow emit.
     */
    override fun observeItems(playlistId: String, limit: Int): Flow<List<UserPlaylistItemEntity>> =
        createFlow(db, false, arrayOf("userPlaylistItem")) { connection ->
            val stmt = connection.prepare(
                "\n            SELECT *\n            FROM userPlaylistItem\n            WHERE playlistId = ?\n            ORDER BY `order`\n            LIMIT ?\n        ",
            )
            try {
                stmt.bindText(1, playlistId)
                stmt.bindLong(2, limit.toLong())
                val idIndex = getColumnIndexOrThrow(stmt, "id")
                val playlistIdIndex = getColumnIndexOrThrow(stmt, "playlistId")
                val orderIndex = getColumnIndexOrThrow(stmt, "order")
                val updatedOnIndex = getColumnIndexOrThrow(stmt, "updatedOn")
                val result = mutableListOf<UserPlaylistItemEntity>()
                while (stmt.step()) {
                    result.add(
                        UserPlaylistItemEntity(
                            stmt.getText(idIndex), stmt.getText(playlistIdIndex), stmt.getDouble(orderIndex), stmt.getLong(updatedOnIndex),
                        ),
                    )
                }
                result
            } finally {
                stmt.close()
            }
        }

    /**
     * Read-only and outside a transaction (true, false).
     */
    override suspend fun getLastPlaylistItemPosition(playlistId: String): Double? = performSuspending(db, true, false) { connection ->
        val stmt = connection.prepare("\n            SELECT MAX(`order`)\n            FROM userPlaylistItem\n            WHERE playlistId = ?\n        ")
        try {
            stmt.bindText(1, playlistId)
            // MAX over no matching rows still returns one row holding NULL, so an empty playlist
            // yields null rather than 0.0.
            if (stmt.step() && !stmt.isNull(0)) stmt.getDouble(0) else null
        } finally {
            stmt.close()
        }
    }

    /**
     * Writes run with inTransaction true, so each single-row upsert commits on its own.
     */
    override suspend fun upsert(entity: UserPlaylistEntity) = performSuspending(db, false, true) { connection ->
        upsertAdapterOfUserPlaylistEntity.upsert(connection, entity)
    }

    override suspend fun upsert(item: UserPlaylistItemEntity) = performSuspending(db, false, true) { connection ->
        upsertAdapterOfUserPlaylistItemEntity.upsert(connection, item)
    }

    /**
     * The whole list goes to the adapter in one performSuspending call, so all items share one
     * transaction.
     */
    override suspend fun upsertItems(items: List<UserPlaylistItemEntity>) = performSuspending(db, false, true) { connection ->
        upsertAdapterOfUserPlaylistItemEntity.upsert(connection, items)
    }

    override suspend fun update(entity: UserPlaylistEntity) = performSuspending(db, false, true) { connection ->
        updateAdapterOfUserPlaylistEntity.handle(connection, entity)
        // handle returns the affected row count; Unit discards it to match the interface's return
        // type.
        Unit
    }

    override suspend fun deleteById(id: String) = performSuspending(db, false, true) { connection ->
        execute(connection, "\n            DELETE \n            FROM userPlaylist\n            WHERE id = ?\n        ") { it.bindText(1, id) }
    }

    override suspend fun deleteAll() = performSuspending(db, false, true) { connection ->
        execute(connection, "\n            DELETE\n            FROM userPlaylist\n        ") {}
    }

    /**
     * Blocking: the calling thread waits for the write, because the interface declares this method
     * without suspend.
     */
    override fun clearDirtyFlag(id: String) = performBlocking(db, false, true) { connection ->
        execute(connection, "\n             UPDATE userPlaylist\n             SET _dirty = 0\n             WHERE id = ?\n        ") { it.bindText(1, id) }
    }

    /**
     * The IN list needs one placeholder per id, so the SQL is built on each call, before the
     * database block.
     */
    override suspend fun deleteItemsFromPlaylist(playlistId: String, itemsIds: List<String>) {
        val sb = StringBuilder()
        sb.append("\n            DELETE\n            FROM userPlaylistItem\n            WHERE id IN (")
        appendPlaceholders(sb, itemsIds.size)
        sb.append(") AND playlistId = ?\n        ")
        val sql = sb.toString()
        performSuspending(db, false, true) { connection ->
            execute(connection, sql) { stmt ->
                itemsIds.forEachIndexed { index, id -> stmt.bindText(index + 1, id) }
                // Example: two ids give IN (?,?). The ids bind to 1 and 2, and playlistId binds to
                // 3.
                stmt.bindText(itemsIds.size + 1, playlistId)
            }
        }
    }

    override suspend fun setUpdatedOn(playlistId: String, updatedOn: Long) = performSuspending(db, false, true) { connection ->
        execute(connection, "UPDATE userPlaylist SET updatedOn = ?, _dirty = 1 WHERE id = ?") {
            it.bindLong(1, updatedOn)
            it.bindText(2, playlistId)
        }
    }

    override suspend fun setItemOrder(playlistId: String, id: String, order: Double) = performSuspending(db, false, true) { connection ->
        execute(connection, "UPDATE userPlaylistItem SET `order` = ? WHERE id = ? AND playlistId = ?") {
            it.bindDouble(1, order)
            it.bindText(2, id)
            it.bindText(3, playlistId)
        }
    }

    override suspend fun deleteItemsOfPlaylist(playlistId: String) = performSuspending(db, false, true) { connection ->
        execute(connection, "DELETE FROM userPlaylistItem WHERE playlistId = ?") { it.bindText(1, playlistId) }
    }

    /**
     * Runs the interface's default body inside one transaction, and the nested write joins it.
     */
    override suspend fun runTimestamped(playlistId: String) = performInTransactionSuspending(db) {
        super.runTimestamped(playlistId)
    }

    /**
     * All the per-item order writes commit together, so a failure midway leaves the old order.
     */
    override suspend fun setItemPositions(playlistId: String, itemIds: List<String>) = performInTransactionSuspending(db) {
        super.setItemPositions(playlistId, itemIds)
    }

    /**
     * The delete and the upsert commit together. If the upsert throws, the rollback restores the
     * deleted items.
     */
    override suspend fun setItemsInPlaylist(playlistId: String, items: List<UserPlaylistItemEntity>) = performInTransactionSuspending(db) {
        super.setItemsInPlaylist(playlistId, items)
    }

    private companion object {
        /**
         * Shared by the upsert fallback and update(). bindPlaylist fills the four SET values and
         * the caller binds placeholder 5.
         */
        const val UPDATE_PLAYLIST = "UPDATE `userPlaylist` SET `id` = ?,`name` = ?,`updatedOn` = ?,`_dirty` = ? WHERE `id` = ?"

        fun bindPlaylist(statement: SQLiteStatement, entity: UserPlaylistEntity) {
            statement.bindText(1, entity.entityId)
            statement.bindText(2, entity.name)
            statement.bindLong(3, entity.updatedOn)
            // Booleans are stored as 1 or 0.
            statement.bindLong(4, if (entity.dirty) 1L else 0L)
        }

        fun bindItem(statement: SQLiteStatement, entity: UserPlaylistItemEntity) {
            statement.bindText(1, entity.id)
            statement.bindText(2, entity.playlistId)
            statement.bindDouble(3, entity.order)
            // The bind order 1 to 4 must match the column order of both the INSERT and the UPDATE
            // item statements.
            statement.bindLong(4, entity.updatedOnMs)
        }

        /**
         * Runs one write statement: bind, a single step, then close, even when bind or step
         * throws.
         */
        fun execute(connection: SQLiteConnection, sql: String, bind: (SQLiteStatement) -> Unit) {
            val stmt = connection.prepare(sql)
            try {
                bind(stmt)
                stmt.step()
            } finally {
                stmt.close()
            }
        }
    }
}

/*
 * Implements the grouping DAO on a Room database. Reads return flows that Room re-runs after each
 * change to the grouping table. Writes run in a transaction: inserts and deletes block the calling
 * thread, while clearing suspends. The full-table read and the clear are handed to
 * GroupingQueryBlock kinds 4 and 2, and the other methods prepare, bind, step and close their own
 * statements.
 */
package unnamed

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/**
 * Room's implementation of GroupingDao (written out, as Room's compiler would make it).
 */
@Suppress("UNCHECKED_CAST")
class GroupingDao_Impl(val db: RoomDatabase) : GroupingDao {
    private val insertOrReplaceAdapter = object : EntityInsertAdapter<GroupingEntity>() {
        // INSERT OR REPLACE makes a conflicting insert overwrite the stored row instead of
        // failing.
        override fun createQuery(): String = "INSERT OR REPLACE INTO `grouping` (`id`,`updatedOn`,`createdOn`) VALUES (?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: GroupingEntity) {
            statement.bindText(1, entity.id)
            // syncedAt goes into updatedOn and lastSeen into createdOn, matching how toGrouping
            // and GroupingQueryBlock read them back.
            statement.bindLong(2, entity.syncedAt)
            val lastSeen = entity.lastSeen
            // A null lastSeen is stored as SQL NULL, which the readers turn back into null.
            if (lastSeen == null) statement.bindNull(3) else statement.bindLong(3, lastSeen)
        }
    }

    /**
     * Watches the grouping table; the kind 4 block returns every row as a list of entities.
     */
    override fun observeAll(): Flow<List<GroupingEntity>> =
        createFlow(db, false, arrayOf("grouping"), GroupingQueryBlock(4) as (SQLiteConnection) -> List<GroupingEntity>)

    override fun groupingFlow(id: String): Flow<GroupingEntity?> = createFlow(db, false, arrayOf("grouping")) { connection ->
        val statement = connection.prepare(GroupingQueries.BY_ID)
        try {
            statement.bindText(1, id)
            // Yields only the first matching row, or null when no row has this id.
            if (statement.step()) statement.toGrouping() else null
        } finally {
            // Closes the statement even when stepping or reading throws.
            statement.close()
        }
    }

    override fun insertOrReplace(entity: GroupingEntity) {
        // Inserts through the adapter inside a write transaction, blocking the caller until it
        // ends.
        performBlocking(db, false, true) { connection -> insertOrReplaceAdapter.insert(connection, entity) }
    }

    override fun delete(id: String) = write(GroupingQueries.DELETE_BY_ID, id)

    override suspend fun clear() {
        // The kind 2 block deletes every row; this runs suspending, as the DAO's clear is a
        // suspend function.
        performSuspending(db, false, true, GroupingQueryBlock(2) as (SQLiteConnection) -> Unit)
    }

    private fun write(sql: String, id: String) {
        performBlocking(db, false, true) { connection -> step(connection.prepare(sql), id) }
    }

    /**
     * Binds id to the first placeholder, runs the statement once and closes it even if binding or
     * stepping throws, so the SQL passed in must take one parameter.
     */
    private fun step(statement: SQLiteStatement, id: String) {
        try {
            statement.bindText(1, id)
            statement.step()
        } finally {
            statement.close()
        }
    }

    /**
     * Finds columns by name, so column order does not matter, and a missing column throws. A NULL
     * createdOn becomes a null lastSeen.
     */
    private fun SQLiteStatement.toGrouping(): GroupingEntity {
        val createdOn = getColumnIndexOrThrow(this, "createdOn")
        return GroupingEntity(
            getLong(getColumnIndexOrThrow(this, "updatedOn")),
            if (isNull(createdOn)) null else getLong(createdOn),
            getText(getColumnIndexOrThrow(this, "id")),
        )
    }
}

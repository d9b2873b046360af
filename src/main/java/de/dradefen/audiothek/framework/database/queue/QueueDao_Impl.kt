/*
 * Keeps the play queue in two tables. queue_entry_table holds one row per episode with its
 * position, and queue_context_table holds the context row at id 1 with the active index and the
 * more-of section. getQueue and getQueueContext are flows that Room re-runs whenever their table
 * changes. The writes run as suspending calls in a transaction, and clearAndInsert wraps the
 * interface's clear-then-insert in one outer transaction.
 */
package de.dradefen.audiothek.framework.database.queue

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow
import unnamed.EpisodeRecord
import unnamed.QueueDatabaseItem

/**
 * Room's implementation of QueueDao (written out, as Room's compiler would make it).
 * AudiothekDatabase_Impl passes the database twice.
 */
class QueueDao_Impl(val db: RoomDatabase, @Suppress("UNUSED_PARAMETER") owner: RoomDatabase) : QueueDao {
    /**
     * The column order in the INSERT fixes the bind indexes below; OR ABORT makes a conflicting
     * row fail the statement instead of replacing it.
     */
    private val entryAdapter = object : EntityInsertAdapter<EpisodeRecord>() {
        override fun createQuery(): String =
            "INSERT OR ABORT INTO `queue_entry_table` (`audioId`,`position`,`isMoreOf`,`title`,`subtitle`,`imageUrl`,`mediaType`,`showId`,`publisherId`) VALUES (?,?,?,?,?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: EpisodeRecord) {
            statement.bindText(1, entity.audioId)
            statement.bindLong(2, entity.position.toLong())
            // Booleans are stored as 0 or 1 and read back as non-zero.
            statement.bindLong(3, if (entity.isMoreOf) 1L else 0L)
            statement.bindText(4, entity.title)
            statement.bindText(5, entity.subtitle)
            statement.bindText(6, entity.imageUrl)
            // A missing media type is stored as UNKNOWN's code, so this column never holds NULL.
            statement.bindLong(7, (entity.mediaType ?: MediaTypeEntity.UNKNOWN).value.toLong())
            // Optional ids are bound as SQL NULL when absent.
            entity.showId?.let { statement.bindText(8, it) } ?: statement.bindNull(8)
            entity.publisherId?.let { statement.bindText(9, it) } ?: statement.bindNull(9)
        }
    }

    /**
     * OR REPLACE lets each write of the context overwrite the row with the same id, so the table
     * keeps one row per id.
     */
    private val contextAdapter = object : EntityInsertAdapter<QueueDatabaseItem>() {
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `queue_context_table` (`id`,`activeItemIndex`,`moreOfFirstItemIndex`,`moreOfTitle`,`playableContextId`) VALUES (?,?,?,?,?)"

        override fun bind(statement: SQLiteStatement, entity: QueueDatabaseItem) {
            statement.bindLong(1, entity.id.toLong())
            statement.bindLong(2, entity.activeItemIndex.toLong())
            statement.bindLong(3, entity.moreOfFirstItemIndex.toLong())
            entity.moreOfTitle?.let { statement.bindText(4, it) } ?: statement.bindNull(4)
            entity.playableContextId?.let { statement.bindText(5, it) } ?: statement.bindNull(5)
        }
    }

    /**
     * Rows come in ascending position, so the list order is the queue order whatever the insert
     * order was.
     */
    override fun getQueue(): Flow<List<EpisodeRecord>> = createFlow(db, false, arrayOf("queue_entry_table")) { connection ->
        val stmt = connection.prepare("\n        SELECT *\n        FROM queue_entry_table \n        ORDER BY queue_entry_table.position ASC\n        ")
        try {
            // Indexes are looked up by column name, so SELECT * keeps working if columns move; a
            // missing column throws.
            val audioId = getColumnIndexOrThrow(stmt, "audioId")
            val position = getColumnIndexOrThrow(stmt, "position")
            val isMoreOf = getColumnIndexOrThrow(stmt, "isMoreOf")
            val title = getColumnIndexOrThrow(stmt, "title")
            val subtitle = getColumnIndexOrThrow(stmt, "subtitle")
            val imageUrl = getColumnIndexOrThrow(stmt, "imageUrl")
            val mediaType = getColumnIndexOrThrow(stmt, "mediaType")
            val showId = getColumnIndexOrThrow(stmt, "showId")
            val publisherId = getColumnIndexOrThrow(stmt, "publisherId")
            val entries = ArrayList<EpisodeRecord>()
            while (stmt.step()) {
                // A stored code with no matching MediaTypeEntity reads back as UNKNOWN.
                val type = stmt.getLong(mediaType).toInt()
                entries.add(
                    EpisodeRecord(
                        stmt.getText(audioId), stmt.getLong(position).toInt(), stmt.getLong(isMoreOf).toInt() != 0,
                        stmt.getText(title), stmt.getText(subtitle), stmt.getText(imageUrl),
                        MediaTypeEntity.entries.firstOrNull { it.value == type } ?: MediaTypeEntity.UNKNOWN,
                        if (stmt.isNull(showId)) null else stmt.getText(showId),
                        if (stmt.isNull(publisherId)) null else stmt.getText(publisherId),
                    )
                )
            }
            entries
        } finally {
            stmt.close()
        }
    }

    /**
     * Reads only the row with id 1 and emits null while none exists.
     */
    override fun getQueueContext(): Flow<QueueDatabaseItem?> = createFlow(db, false, arrayOf("queue_context_table")) { connection ->
        val stmt = connection.prepare("SELECT * FROM queue_context_table WHERE id = 1")
        try {
            val id = getColumnIndexOrThrow(stmt, "id")
            val activeItemIndex = getColumnIndexOrThrow(stmt, "activeItemIndex")
            val moreOfFirstItemIndex = getColumnIndexOrThrow(stmt, "moreOfFirstItemIndex")
            val moreOfTitle = getColumnIndexOrThrow(stmt, "moreOfTitle")
            val playableContextId = getColumnIndexOrThrow(stmt, "playableContextId")
            if (stmt.step()) {
                QueueDatabaseItem(
                    stmt.getLong(id).toInt(), stmt.getLong(activeItemIndex).toInt(), stmt.getLong(moreOfFirstItemIndex).toInt(),
                    if (stmt.isNull(moreOfTitle)) null else stmt.getText(moreOfTitle),
                    if (stmt.isNull(playableContextId)) null else stmt.getText(playableContextId),
                )
            } else {
                null
            }
        } finally {
            stmt.close()
        }
    }

    /**
     * Empties queue_entry_table only; the context row stays.
     */
    override suspend fun clear() = performSuspending(db, false, true) { connection ->
        val stmt = connection.prepare("DELETE FROM queue_entry_table")
        try {
            // One step runs the DELETE, which returns no rows.
            stmt.step()
            Unit
        } finally {
            stmt.close()
        }
    }

    /**
     * All items go in within one transaction; an exception from a conflicting row ends the whole
     * call.
     */
    override suspend fun insert(vararg items: EpisodeRecord) = performSuspending(db, false, true) { connection ->
        entryAdapter.insert(connection, items)
    }

    override suspend fun insertQueueContext(queueDatabaseItem: QueueDatabaseItem) =
        performSuspending(db, false, true) { connection -> contextAdapter.insert(connection, queueDatabaseItem) }

    /**
     * The body runs the interface's default implementation inside one transaction, so a failure in
     * the inserts also undoes the clear.
     */
    override suspend fun clearAndInsert(queueContext: QueueDatabaseItem?, vararg queueEntry: EpisodeRecord) =
        performInTransactionSuspending(db) { super.clearAndInsert(queueContext, *queueEntry) }
}

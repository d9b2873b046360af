/*
 * Room DAO for the playback queue that reads entries ordered by position and the context row with
 * id 1 as a nullable flow. clearAndInsert deletes all entries, inserts the new ones and, if one is
 * given, replaces the context, all in one transaction. A null context leaves the stored one
 * untouched.
 */
package de.dradefen.audiothek.framework.database.queue

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import kotlinx.coroutines.flow.Flow
import unnamed.EpisodeRecord
import unnamed.QueueDatabaseItem

@Dao
interface QueueDao {

    @Query("""
        SELECT *
        FROM queue_entry_table 
        ORDER BY queue_entry_table.position ASC
        """)
    fun getQueue(): Flow<List<EpisodeRecord>>

    @Query("SELECT * FROM queue_context_table WHERE id = 1")
    fun getQueueContext(): Flow<QueueDatabaseItem?>

    @Query("DELETE FROM queue_entry_table")
    suspend fun clear()

    /**
     * ABORT fails on a duplicate key, which rolls back the whole transaction.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(vararg items: EpisodeRecord)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertQueueContext(queueDatabaseItem: QueueDatabaseItem)

    @Transaction
    suspend fun clearAndInsert(queueContext: QueueDatabaseItem?, vararg queueEntry: EpisodeRecord) {
        clear()
        insert(*queueEntry)
        if (queueContext != null) {
            insertQueueContext(queueContext)
        }
    }
}

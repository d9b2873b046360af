/*
 * Declares Room's queries and writes over the userPlaylist and userPlaylistItem tables. Reads come
 * back as Flows that emit again when the table changes. Writes are suspending, except
 * clearDirtyFlag. The three default methods build multi-step changes from the single statements,
 * and @Transaction makes each of them commit as one unit.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the userPlaylist and userPlaylistItem table.
 */
@Dao
interface UserPlaylistDao {
    /**
     * Newest change first, so a playlist touched by setUpdatedOn moves to the top.
     */
    @Query("\n            SELECT *\n            FROM userPlaylist\n            ORDER BY updatedOn DESC\n        ")
    fun getAll(): Flow<List<UserPlaylistEntity>>

    @Query("\n            SELECT *\n            FROM userPlaylistItem\n            WHERE playlistId = ?\n            ORDER BY `order`\n            LIMIT ?\n        ")
    fun observeItems(playlistId: String, limit: Int): Flow<List<UserPlaylistItemEntity>>

    /**
     * Null when the playlist has no items, because MAX over no rows is NULL.
     */
    @Query("\n            SELECT MAX(`order`)\n            FROM userPlaylistItem\n            WHERE playlistId = ?\n        ")
    suspend fun getLastPlaylistItemPosition(playlistId: String): Double?

    @Upsert
    suspend fun upsert(entity: UserPlaylistEntity)

    @Upsert
    suspend fun upsert(item: UserPlaylistItemEntity)

    @Upsert
    suspend fun upsertItems(items: List<UserPlaylistItemEntity>)

    @Update
    suspend fun update(entity: UserPlaylistEntity)

    @Query("\n            DELETE \n            FROM userPlaylist\n            WHERE id = ?\n        ")
    suspend fun deleteById(id: String)

    @Query("\n            DELETE\n            FROM userPlaylist\n        ")
    suspend fun deleteAll()

    @Query("\n             UPDATE userPlaylist\n             SET _dirty = 0\n             WHERE id = ?\n        ")
    fun clearDirtyFlag(id: String)

    @Query("\n            DELETE\n            FROM userPlaylistItem\n            WHERE id IN (:itemsIds) AND playlistId = :playlistId\n        ")
    suspend fun deleteItemsFromPlaylist(playlistId: String, itemsIds: List<String>)

    /**
     * Also sets _dirty to 1, so every timestamp change marks the row as unsynced again.
     */
    @Query("UPDATE userPlaylist SET updatedOn = :updatedOn, _dirty = 1 WHERE id = :playlistId")
    suspend fun setUpdatedOn(playlistId: String, updatedOn: Long)

    @Query("UPDATE userPlaylistItem SET `order` = :order WHERE id = :id AND playlistId = :playlistId")
    suspend fun setItemOrder(playlistId: String, id: String, order: Double)

    @Query("DELETE FROM userPlaylistItem WHERE playlistId = :playlistId")
    suspend fun deleteItemsOfPlaylist(playlistId: String)

    /** Marks the playlist changed now (its items changed), so the sync sends it again. */
    @Transaction
    suspend fun runTimestamped(playlistId: String) {
        setUpdatedOn(playlistId, System.currentTimeMillis())
    }

    /** The items take the order of [itemIds]. */
    @Transaction
    suspend fun setItemPositions(playlistId: String, itemIds: List<String>) {
        // Positions follow the list index: [b, a] gives b order 0.0 and a 1.0. Items not in the
        // list keep their old order.
        itemIds.forEachIndexed { index, id -> setItemOrder(playlistId, id, index.toDouble()) }
    }

    /** The playlist holds [items] and no other. */
    @Transaction
    suspend fun setItemsInPlaylist(playlistId: String, items: List<UserPlaylistItemEntity>) {
        // Deleting first removes items missing from the new list. The transaction makes the delete
        // and the upsert commit together.
        deleteItemsOfPlaylist(playlistId)
        upsertItems(items)
    }
}

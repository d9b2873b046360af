/*
 * Room DAO over the watchlist table: one observable read of every row, a suspending lookup, an
 * upsert and deletes keyed by id.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the watchlist table: the episodes the user keeps for later.
 */
@Dao
interface WatchlistDao {
    /**
     * The Flow emits the full list again whenever the watchlist table changes.
     */
    @Query("SELECT * FROM watchlist")
    fun getAll(): Flow<List<WatchlistEntity>>

    /**
     * Returns null when no row has that id.
     */
    @Query("\n            SELECT *\n            FROM watchlist\n            WHERE id = ?\n        ")
    suspend fun findById(id: String): WatchlistEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAndReplace(entity: WatchlistEntity)

    @Query("\n            DELETE \n            FROM watchlist\n            WHERE id = ?\n        ")
    suspend fun deleteById(id: String)

    @Query("DELETE FROM watchlist")
    suspend fun deleteAll()
}

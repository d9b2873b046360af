package unnamed

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow

const val PLAY_HISTORY_BY_ID = "\n            SELECT *\n            FROM playhistory\n            WHERE id = ?\n        "
const val PLAY_HISTORY_DELETE_BY_ID = "\n            DELETE \n            FROM playhistory\n            WHERE id = ?\n        "
const val PLAY_HISTORY_DELETE_OLD = "\n            DELETE FROM playhistory\n            WHERE id NOT IN (\n                SELECT id FROM playhistory\n                ORDER BY updatedOn DESC\n                LIMIT 100\n            )\n        "
const val PLAY_HISTORY_LATEST =
    "SELECT * FROM playhistory WHERE (? = 0 OR completed = 1) ORDER BY updatedOn DESC LIMIT ?"

/**
 * Data Access Object for the playhistory table. Its queries are added here as the classes that
 * call them come into the build.
 */
@Dao
interface PlayHistoryDao {

    @Query(PLAY_HISTORY_BY_ID)
    suspend fun getItemById(id: String): PlayHistoryItem?

    /** The newest [limit] entries, newest first; with [onlyCompleted] only the completed ones. */
    @Query(PLAY_HISTORY_LATEST)
    fun observeItems(limit: Int, onlyCompleted: Boolean): Flow<List<PlayHistoryItem>>

    @Upsert
    suspend fun insertItem(item: PlayHistoryItem)

    /** Keeps the 100 most recently updated entries. */
    @Query(PLAY_HISTORY_DELETE_OLD)
    suspend fun deleteOldItems()

    @Query(PLAY_HISTORY_DELETE_BY_ID)
    suspend fun deleteItem(id: String)

    @Query("DELETE FROM playhistory")
    suspend fun deleteAll()
}

package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * Data Access Object for the grouping table. Its queries are added here as the classes that call them
 * come into the build.
 */
@Dao
interface GroupingDao {
    @Query(GroupingQueries.ALL)
    fun observeAll(): Flow<List<GroupingEntity>>

    @Query(GroupingQueries.BY_ID)
    fun groupingFlow(id: String): Flow<GroupingEntity?>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(entity: GroupingEntity)

    @Query(GroupingQueries.DELETE_BY_ID)
    fun delete(id: String)

    @Query(GroupingQueries.DELETE_ALL)
    suspend fun clear()
}

/** SQL of GroupingDao's queries. */
object GroupingQueries {
    const val ALL = "SELECT * FROM grouping"
    const val BY_ID = "SELECT * FROM grouping WHERE id = ?"
    const val DELETE_BY_ID = "DELETE FROM grouping WHERE id = ?"
    const val DELETE_ALL = "DELETE FROM grouping"
}

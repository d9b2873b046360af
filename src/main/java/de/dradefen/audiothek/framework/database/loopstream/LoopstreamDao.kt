package de.dradefen.audiothek.framework.database.loopstream

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Upsert
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import unnamed.LoopstreamEntity

/**
 * Data Access Object (DAO) for the [LoopstreamEntity] table.
 *
 * This DAO manages the storage and retrieval of loopstream (liveradio) details within the local database.
 *
 * @see LoopstreamEntity
 */
@Dao
interface LoopstreamDao {

    @Query(DeleteLoopstreamById.VALUE)
    fun delete(id: String)

    @Query(LoopstreamById.VALUE)
    fun observeById(id: String): Flow<LoopstreamEntity?>

    @Upsert
    fun insert(loopstream: LoopstreamEntity)

    /**
     * The read and the insert or delete run in one transaction, so two toggles of the same id
     * cannot interleave.
     */
    @Transaction
    suspend fun toggle(id: String) {
        // Only the first emission is taken, so the flow is not kept open.
        val favorite = observeById(id).firstOrNull()
        if (favorite == null) {
            // A new entry gets the current maximum sort order as is, or 0.0 when nothing is
            // stored.
            insert(
                LoopstreamEntity(
                    id = id,
                    stationSortOrder = getMaxSortOrder() ?: 0.0,
                    savedAt = System.currentTimeMillis(),
                )
            )
        } else {
            delete(id)
        }
    }

    @Query(MaxSortOrder.VALUE)
    fun getMaxSortOrder(): Double?

    @Query(AllLoopstreams.VALUE)
    fun observeAll(): Flow<List<LoopstreamEntity>>

    @Query(DeleteAllLoopstreams.VALUE)
    fun clear()
}

package unnamed

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored watchlist as the sync with the account reads and writes it.
 */
interface WatchlistLocalDataSource {
    fun getAll(): Flow<List<WatchlistEntity>>

    fun delete(id: String)

    suspend fun fetchAll()

    fun save(entity: SyncableEntity)
}

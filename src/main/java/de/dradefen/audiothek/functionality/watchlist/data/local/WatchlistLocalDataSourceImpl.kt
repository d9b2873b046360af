/*
 * Stores watchlist entries through a DAO for RemoteStore callers and for direct callers. delete
 * and save launch writes on an internal scope and return at once, so callers cannot await them.
 * The scope's SupervisorJob stops one failed write from cancelling the scope. setWatchlisted and
 * getById suspend until the DAO call finishes.
 */
package de.dradefen.audiothek.functionality.watchlist.data.local

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity
import kotlin.time.Instant
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.WatchlistDao
import unnamed.WatchlistEntity
import unnamed.WatchlistEntry
import unnamed.RemoteStore

class WatchlistLocalDataSourceImpl(
    private val dao: WatchlistDao,
    private val dispatcher: CoroutineDispatcher,
) : RemoteStore {

    private val scope = CoroutineScope(dispatcher + SupervisorJob())

    override fun getAll(): Flow<List<WatchlistEntity>> {
        return dao.getAll()
    }

    override fun delete(id: String) {
        scope.launch {
            return@launch dao.deleteById(id)
        }
    }

    suspend fun setWatchlisted(entry: WatchlistEntry, watchlisted: Boolean) {
        // Switches to the injected dispatcher. When true, it writes the entry through
        // insertAndReplace with its time in epoch milliseconds; when false, it deletes by id.
        withContext(dispatcher) {
            if (watchlisted) {
                val entity = WatchlistEntity(
                    entry.id,
                    entry.updatedOn.toEpochMilliseconds(),
                )
                dao.insertAndReplace(entity)
            } else {
                dao.deleteById(entry.id)
            }
        }
    }

    private fun upsert(entity: WatchlistEntity) {
        scope.launch {
            return@launch dao.insertAndReplace(entity)
        }
    }

    suspend fun getById(id: String): WatchlistEntry? = dao
        .findById(id)
        ?.let { entity ->
            WatchlistEntry(
                id = entity.entityId,
                updatedOn = Instant.fromEpochMilliseconds(entity.updatedOn),
            )
        }

    // Clears all stored watchlist entries.
    override suspend fun clear() {
        dao.deleteAll()
    }

    /**
     * Throws ClassCastException for any SyncableEntity that is not a WatchlistEntity, before
     * anything is launched.
     */
    override fun save(entity: SyncableEntity) = upsert(entity as WatchlistEntity)
}

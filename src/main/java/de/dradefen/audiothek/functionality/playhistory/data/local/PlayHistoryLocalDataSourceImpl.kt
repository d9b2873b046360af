package de.dradefen.audiothek.functionality.playhistory.data.local

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

import unnamed.PlayHistoryDao
import unnamed.PlayHistoryEntity
import unnamed.PlayHistoryItem
import unnamed.RemoteStore
import unnamed.toPlayHistoryEntity

class PlayHistoryLocalDataSourceImpl constructor(
    private val database: PlayHistoryDao,
    applicationScope: CoroutineScope,
) : RemoteStore {

    /** The writes run on the IO dispatcher, added last, so it replaces the one the application scope carries. */
    private val scope = CoroutineScope(applicationScope.coroutineContext + Dispatchers.IO)

    suspend fun getById(id: String): PlayHistoryEntity? =
        database.getItemById(id)?.toPlayHistoryEntity()

    fun getPlayHistory(limit: Int, onlyCompleted: Boolean): MappedHistoryFlow =
        MappedHistoryFlow(database.observeItems(limit, onlyCompleted))

    /**
     * The [limit] latest entries, newest first: with [offlineOnly] watched in the local store as they change, else
     * read once (as the history's sync-store generation reads its entries).
     */
    fun observeRecent(limit: Int, offlineOnly: Boolean): Flow<List<PlayHistoryEntity>> =
        if (offlineOnly) getPlayHistory(limit, onlyCompleted = false) else flow { emit(getPlayHistory(limit, false).first()) }

    fun upsert(entity: PlayHistoryItem) {
        // The caller returns before the insert runs. Old items are pruned only after the insert
        // finishes, in the same coroutine.
        scope.launch {
            database.insertItem(entity)
            database.deleteOldItems()
        }
    }

    /** Every entry, newest first, again after every change (the sync's view of the history). */
    override fun getAll() = database.observeItems(Int.MAX_VALUE, false)

    override suspend fun clear() = database.deleteAll()

    override fun save(entity: SyncableEntity) = upsert(entity as PlayHistoryItem)

   override fun delete(id:String) {
        // Also runs asynchronously in the shared scope.
        scope.launch {
            database.deleteItem(id)
        }
    }
}

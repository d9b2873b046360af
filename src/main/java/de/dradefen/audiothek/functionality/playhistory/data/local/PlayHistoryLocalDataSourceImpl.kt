package de.dradefen.audiothek.functionality.playhistory.data.local

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import unnamed.PlayHistoryDao
import unnamed.PlayHistoryEntity
import unnamed.PlayHistoryItem
import unnamed.toPlayHistoryEntity

class PlayHistoryLocalDataSourceImpl constructor(
    private val database: PlayHistoryDao,
    private val scope: CoroutineScope,
) {

    suspend fun getById(id: String): PlayHistoryEntity? =
        database.getItemById(id)?.toPlayHistoryEntity()

    fun getPlayHistory(limit: Int, onlyCompleted: Boolean): MappedHistoryFlow =
        MappedHistoryFlow(database.observeItems(limit, onlyCompleted))

    fun upsert(entity: PlayHistoryItem) {
        // The caller returns before the insert runs. Old items are pruned only after the insert
        // finishes, in the same coroutine.
        scope.launch {
            database.insertItem(entity)
            database.deleteOldItems()
        }
    }

   fun delete(id:String) {
        // Also runs asynchronously in the shared scope.
        scope.launch {
            database.deleteItem(id)
        }
    }
}

package de.dradefen.audiothek.functionality.playhistory.data.local

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.ContextDelegate
import unnamed.ListPresenter
import unnamed.PlayHistoryEntryEntity
import unnamed.RemoteStore
import unnamed.asPlayHistorySyncable

class PlayHistoryLocalDataSourceImpl(
    val database: ListPresenter,
    contextDelegate: ContextDelegate,
) : RemoteStore<PlayHistoryEntryEntity> {

    /**
     * Dispatchers.IO is added last, so it replaces any dispatcher contextDelegate carries.
     */
    val scope = CoroutineScope(contextDelegate + Dispatchers.IO)

    /**
     * Both branches return at most limit entries ordered by update time; only the offline branch
     * observes changes.
     */
    fun observeEntries(
        limit: Int,
        isOffline: Boolean,
    ) = PlayHistoryEntriesFlow(if (isOffline) observe(limit) else getAll(limit))

    override fun getAll() = database.observeEntriesOrderedByUpdateTime()

    override suspend fun fetchAll() {
        database.fetchAll()
    }

    override fun save(entity: PlayHistoryEntryEntity) {
        upsert(entity)
    }

    fun upsert(
        entity: PlayHistoryEntryEntity
    ) {
        // Returns before the write finishes; IO launches may run in parallel, so a later delete
        // can land first.
        scope.launch {
            database.asyncUpsert(entity)
        }
    }

    suspend fun getById(id: String) =
        database.fetchEntryById(id)?.asPlayHistorySyncable()

    override fun delete(id: String) {
        scope.launch {
            database.deleteEntryById(id)
        }
    }

    private fun getAll(limit: Int) = database.getEntriesOrderedByUpdateTimeAsync(limit = limit)

    private fun observe(limit: Int) =
        database.observeEntriesOrderedByUpdateTime(limit = limit)

}

package de.dradefen.apps.functionality.firestore.use.cases

import kotlinx.coroutines.flow.first
import unnamed.SyncRepository
import unnamed.SyncSource

class HasLocalSyncableUserDataUseCase(
    private val repository: SyncRepository
) {
    /**
     * Stops at the first non-empty store; an empty source list gives false.
     */
    private suspend fun hasAnyEntries(sources: List<SyncSource<*, *>>): Boolean {
        for (source in sources) {
            if (hasAnyEntries(source)) {
                return true
            }
        }
        return false
    }

    /**
     * The store's current entities: the first list its getAll flow emits (the flow goes on with each change).
     */
    private suspend fun <Local, Remote> hasAnyEntries(source: SyncSource<Local, Remote>): Boolean {
        val store = source.store
        return store.getAll().first().isNotEmpty()
    }

    suspend operator fun invoke(): Boolean {
        val sources = repository.getSyncSources()
        return hasAnyEntries(sources)
    }
}

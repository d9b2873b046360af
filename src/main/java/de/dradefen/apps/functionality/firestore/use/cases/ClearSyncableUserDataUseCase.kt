package de.dradefen.apps.functionality.firestore.use.cases

import unnamed.SyncRepository
import unnamed.SyncSource

class ClearSyncableUserDataUseCase(
    private val repository: SyncRepository
) {

    /**
     * A failing clear stops the loop, so later stores keep their data.
     */
    private suspend fun deleteAll(sources: List<SyncSource<*, *>>) {
        for (source in sources) {
            source.store.clear()
        }
    }

    suspend operator fun invoke() {
        val sources = repository.getSyncSources()

        deleteAll(sources)
    }
}

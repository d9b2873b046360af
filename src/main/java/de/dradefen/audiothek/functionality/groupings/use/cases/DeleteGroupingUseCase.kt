package de.dradefen.audiothek.functionality.groupings.use.cases

import unnamed.GroupingRepository
import unnamed.LocalGroupingStore

/**
 * Deletes grouping [id] from [repository] and then passes the id on to [store].
 */
class DeleteGroupingUseCase(
    private val repository: GroupingRepository,
    private val store: LocalGroupingStore
) {
    /**
     * Runs remove before the store call, so if remove throws, the store never receives the id.
     */
    suspend operator fun invoke(id: String) {
        repository.remove(id)
        store.registerDevice(id)
    }
}

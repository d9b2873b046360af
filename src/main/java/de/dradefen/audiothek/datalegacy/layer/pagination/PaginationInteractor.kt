/*
 * Loads audio items page by page into a shared PaginationModel state, with the offset in
 * offsetState tracking the position. asyncLoadNextPage launches loadNextPageIfAvailable in the job
 * scope, which marks the state as loading and calls reload. setState then appends each page and
 * advances the offset. asyncReload resets the offset and items, and it only flags a reload when a
 * load is already running.
 */
package de.dradefen.audiothek.datalegacy.layer.pagination

import de.dradefen.audiothek.datalegacy.base.PersistingInteractor
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.PaginationModel

import kotlinx.coroutines.launch

import kotlinx.coroutines.CoroutineScope as CancellableJob
import unnamed.ContextWrapper2
import unnamed.ErrorReporter
import unnamed.ModelState
import unnamed.PaginationSource

abstract class PaginationInteractor(
    val offsetState: PaginationSource,
    job: CancellableJob,
    errorReporter: ErrorReporter
) : PersistingInteractor(job, errorReporter) {

    override val state = ContextWrapper2(PaginationModel<AudioModel>())

    /**
     * Set when asyncReload runs during a load; it makes loadNextPageIfAvailable reload again and
     * makes setState drop the page that is in flight.
     */
    private var reloadPending = false

    override suspend fun loadData(): Any {
        return offsetState.fetch()
    }

    override fun asyncReload() {
        // The reset happens before the isLoading check, so a deferred reload also starts from
        // offset 0 with an empty list.
        offsetState.offset = 0
        state.value.items = listOf()
        state.value.hasNextPage = true
        if (state.holder.isLoading) {
            reloadPending = true
            return
        }
        asyncLoadNextPage()
    }

    fun asyncLoadNextPage() {
        job.launch { loadNextPageIfAvailable() }
    }

    suspend fun loadNextPageIfAvailable() {
        // Returns without loading when hasNextPage is false or isLoading is already set.
        if (state.value.hasNextPage && !state.holder.isLoading) {
            state.holder.isLoading = true
            reload()
            // Clearing the flag before each reload lets another asyncReload during that call set
            // it again and repeat the loop.
            while (reloadPending) {
                reloadPending = false
                state.holder.isLoading = true
                reload()
            }
        }
    }

    override fun setState(model: ModelState) {
        model as PaginationModel<AudioModel>
        if (reloadPending) return
        // At offset 0 the old list is cleared first. The offset then grows by a fixed 25 per page,
        // for example 0 to 25 to 50, whatever the page's item count.
        if (offsetState.offset == 0) {
            state.value.items = listOf()
            state.value.hasNextPage = true
        }
        // advance by one page
        offsetState.offset += 25
        state.value.set(model)
        state.publish()
    }
}

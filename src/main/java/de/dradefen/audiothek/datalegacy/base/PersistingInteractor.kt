/*
 * Runs a load cycle for a state object that subclasses provide. asyncReload marks the state as
 * loading and starts a job that calls reload. reload runs loadData through handleIO inside
 * runScoped. handleIO turns the result into a status, an error and a change notification.
 */
package de.dradefen.audiothek.datalegacy.base

import java.util.concurrent.CancellationException

import unnamed.AppLoggers
import kotlinx.coroutines.CoroutineScope as CancellableJob
import androidx.datastore.core.DataStore
import unnamed.PersistenceState
import unnamed.PersistenceValue
import unnamed.ScopedComponent
import unnamed.SuspendingJob
import unnamed.createValue
import unnamed.logThrowable
import unnamed.newMutex
import unnamed.runScoped
import unnamed.setStatus
import unnamed.startJob

abstract class PersistingInteractor(
    data: DataStore,
    cancellableJob: CancellableJob,
) : ScopedComponent(data, cancellableJob) {

    @JvmField
    @Volatile
    var job: SuspendingJob? = null

    init {
        newMutex()
        createValue(true)
    }

    abstract val state: PersistenceState

    /**
     * Returns the failure instead of throwing it, and null means success. handleIO throws a
     * non-null result so that it takes the error path.
     */
    abstract suspend fun loadData(): Throwable?

    // status codes: 1 loading, 0 content, 2 empty, -1 error
    open fun asyncReload() {
        setStatus(state.status, 1)
        (scope as DataStore).startJob {
            reload()
        }
    }

    suspend fun reload() {
        runScoped {
            handleIO(::loadData)
        }
    }

    suspend fun handleIO(block: suspend () -> Throwable?) {
        try {
            setStatus(state.status, 1)
            block()?.let { throw it }
            state.error = null
            // A successful load with items gives status 0, and one with no items gives status 2.
            setStatus(state.status, if (!state.items.isEmpty()) 0 else 2)
            System.currentTimeMillis()
            state.notifyChanged()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLoggers.main.logThrowable(e, "exception during IO operation")
            state.error = e
            setStatus(state.status, -1)
            state.notifyChanged()
        }
    }

    /**
     * Replaces the items directly and notifies, without changing the status or the error.
     */
    open fun setState(value: PersistenceValue) {
        state.apply {
            items.set(value)
            notifyChanged()
        }
    }
}

/*
 * Fills a shared observable model from a local source and, when asked, from a cached-or-network
 * source, and publishes a numeric load state beside it. load lets one caller at a time decide
 * whether a reload is needed. reload cancels any earlier reload job and runs loadInternal, which
 * fetches local and remote data in parallel. handleIO wraps that work and turns success, emptiness
 * or failure into the state. Subclasses supply the data by overriding loadLocal, loadCached,
 * loadNetwork and updateModel.
 */
package de.dradefen.audiothek.data.base

import unnamed.AppDispatchers
import ac.BaseInteractor
import ac.CacheableModel
import ac.ObservableState
import ac.PeachCollectorState
import de.dradefen.audiothek.data.account.IllegalLoginStateException
import de.dradefen.audiothek.data.observable.DataObservable
import e4.ServiceLocator
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class PersistingInteractor<Model : CacheableModel<Model>>(
    scope: CoroutineScope,
    dispatchers: AppDispatchers,
) : BaseInteractor(scope, dispatchers), PeachCollectorState<Model> {

    private val mutex = Mutex()
    /**
     * Replaced by reload and read by load, cancel and other coroutines, so volatile keeps the
     * latest job visible across threads.
     */
    @Volatile
    private var reloadJob: Job? = null

    private suspend fun handleIO(block: suspend () -> Unit) {
        try {
            // state 1 while the block runs
            observable.state.value = 1
            block()
            // 2 when the model is still empty, 0 otherwise
            observable.state.value = if (isEmpty()) 2 else 0
        } catch (e: CancellationException) {
            // Cancellation is rethrown so a cancelled reload does not end in the error state -1.
            throw e
        } catch (e: Exception) {
            observable.state.value = -1
            observable.notifyChange()
            if (e is IllegalLoginStateException) {
                // After the error state is published, a login failure also triggers a login
                // refresh; the exception itself is not rethrown.
                ServiceLocator.appComponent().accountServiceProvider().get().refreshLogin()
            }
        }
    }

    final override suspend fun load(useNetwork: Boolean): DataObservable<Model> = mutex.withLock {
        // Skips loading when the model already has data, or when a finished load left it empty
        // (state 2).
        if (observable.isModelEmpty() && observable.state.value != 2) {
            if (reloadJob?.isActive != true) {
                reload(useNetwork)
            } else {
                // If a reload is already running, waits for it instead of starting a second one.
                reloadJob?.join()
            }
        }
        return@withLock observable
    }

    override fun asyncReload() {
        // Set before launching so observers see loading at once.
        observable.state.value = 1
        scope.launch { reload(true) }
    }

    open suspend fun updateModel(model: Model) {
        observable.update(model)
    }

    final override fun getState(): ObservableState = observable.state

    open suspend fun loadLocal(): Model? {
        return null
    }

    open suspend fun loadNetwork(): Model? {
        return null
    }

    open suspend fun loadCached(): Model? {
        return null
    }

    /**
     * load and update data
     */
    final override suspend fun reload(useNetwork: Boolean) {
        coroutineScope {
            // Cancelling first means only the newest reload writes to the model.
            reloadJob?.cancel()

            reloadJob = launch { loadInternal(useNetwork) }
            reloadJob?.join()
        }
    }

    final override fun isEmpty(): Boolean {
        return observable.isModelEmpty()
    }

    /**
     * cancels load
     */
    override fun cancel() {
        reloadJob?.cancel()
    }

    final override fun reloadBlocking() = runBlocking { reload(true) }

    private suspend fun loadInternal(useNetwork: Boolean) = coroutineScope {
        val localLoadJob = async { loadLocal() }
        val remoteLoadJob = if (useNetwork) {
            async { loadCached() ?: loadNetwork() }
        } else CompletableDeferred<Model?>(null)
        handleIO {
            val includeLocalHotSwap = observable.isModelEmpty() && observable.state.value != 2
            val local = localLoadJob.await()
            var includeLocal = false
            // Shows local data first when the model is empty or the remote fetch is still running;
            // if remote already finished, local is skipped unless remote returned null.
            if (includeLocalHotSwap || remoteLoadJob.isActive) {
                includeLocal = true
                if (local != null) {
                    observable.update(local)
                }
            }
            try {
                val remote = remoteLoadJob.await()
                if (remote != null) {
                    updateModel(remote)
                } else {
                    if (!includeLocal && local != null) {
                        observable.update(local)
                    }
                }
            } catch (e: Exception) {
                // Local data is still applied before rethrowing, so the error state comes with a
                // usable model.
                if (!includeLocal && local != null) {
                    // ensure local
                    observable.update(local)
                }
                throw e
            }
        }
    }
}

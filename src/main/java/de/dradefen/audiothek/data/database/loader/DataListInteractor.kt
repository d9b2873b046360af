/*
 * Loads a DataListModel from the database on an executor and tracks its loading state for
 * observers. reload starts a LoadTask unless one is pending. The task sets the state to loading on
 * the main thread and calls loadDBModel in the background. It then copies the result into
 * dataModel and sets the state to loaded or empty, or to error on failure. Reading model starts a
 * reload whenever it holds nothing and the last load did not come back empty.
 */
package de.dradefen.audiothek.data.database.loader

import de.dradefen.audiothek.data.base.Interactor
import de.dradefen.audiothek.data.base.StateHolder
import de.dradefen.audiothek.data.base.StateProvider
import de.dradefen.audiothek.data.base.ValueTask
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

abstract class DataListInteractor<T : DataListModel<T>>(service: ExecutorService) :
    Interactor(service),
    StateProvider {

    /**
     * This is non-null while a LoadTask is pending. Every task callback except onExecuteMainThread
     * clears it, so reload can start another task.
     */
    private var future: Future<*>? = null

    // States: 1 loading, 0 loaded, 2 empty, -1 error
    private val stateHolder = StateHolder().apply {
        state = 1
    }

    private inner class LoadTask : ValueTask<T>() {

        override fun onExecuteMainThread() {
            stateHolder.state = 1
        }

        override fun onExecuteBackground(): T = loadDBModel()

        override fun onInterrupted() {
            // After an interruption the state returns to 0 instead of staying at loading.
            stateHolder.state = 0
            future = null
        }

        override fun onComplete(data: T) {
            dataModel.set(data)
            if (data.isEmpty()) {
                stateHolder.state = 2
            } else {
                stateHolder.state = 0
            }
            future = null
        }

        override fun onError(e: Exception) {
            e.printStackTrace()
            stateHolder.state = -1
            future = null
        }

    }

    override fun cancel() {
        future?.cancel(true)
    }

    fun clear() {
        dataModel.clear()
        // Because the state is no longer 2, the next read of model loads the data again.
        stateHolder.state = 1
    }

    abstract fun createModel(): T

    abstract fun loadDBModel(): T

    val dataModel: T by lazy { createModel() }

    val model: T
        get() {
            // State 2 stops repeated reloads of a list that really is empty. An empty model in any
            // other state asks for a load, which reload ignores if one is already pending.
            if (dataModel.isEmpty() && stateHolder.state != 2) {
                reload()
            }
            return dataModel
        }

    override fun getStateHolder(): StateHolder = stateHolder

    override fun reload() {
        if (future == null)
            future = execute(LoadTask())
    }
}

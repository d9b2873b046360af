/*
 * Keeps one model in an observable and refreshes it through at most one running fetch task at a
 * time, which cancel can stop and discard.
 */
package de.dradefen.audiothek.data.base

import de.dradefen.audiothek.data.observable.DataObservable

import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

open class StateInteractor<T : BaseModel<T>>(
    service: ExecutorService,
    val gateway: JsonGateway<T>,
    val stateObservable: DataObservable<T>
) : Interactor(service) {

    private var fetchTask: StateTask<T>? = null
    private var fetchFuture: Future<*>? = null

    fun getCachedModel(): T {
        return stateObservable.get()
    }

    /**
     * A reload started here runs in the background, so the returned value is the current one, not
     * the freshly fetched one.
     */
    fun getModel(): T {
        return stateObservable.apply {
            if (isEmptyIdle) {
                reload()
            }
        }.get()
    }

    open fun reload() {
        // A reload requested while a task is still running is ignored; the task sets isDone
        // itself.
        if (fetchTask == null || fetchTask!!.isDone) {
            fetchTask = createFetchTask()
            fetchFuture = execute(fetchTask!!)
        }
    }

    open fun createFetchTask(): StateTask<T> {
        return FetchTask(stateObservable, gateway)
    }

    fun cancel() {
        if (stateObservable.state != StateType.IDLE) {
            stateObservable.setState(StateType.IDLE)
        }
        // Cancelling with interrupt lets ValueTask detect the interruption and skip onComplete.
        fetchFuture?.cancel(true)
        fetchFuture = null
        fetchTask = null
    }
}

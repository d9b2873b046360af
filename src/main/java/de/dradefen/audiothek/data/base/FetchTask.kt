/*
 * Runs the fetch lifecycle for one model. It marks the observable WORKING on the main thread, then
 * loads and post-processes the model in the background through the gateway. Finally it stores
 * either the result or the exception and sets the final state.
 */
package de.dradefen.audiothek.data.base

import de.dradefen.audiothek.data.observable.DataObservable

open class FetchTask<T : BaseModel<T>>(
    val observable: DataObservable<T>,
    private val gateway: JsonGateway<T>
) : ValueTask<T>() {

    override fun onExecuteMainThread() {
        observable.setState(StateType.WORKING)
    }

    @Throws(Exception::class)
    override fun onExecuteBackground(): T? {
        // A null fetch result skips post-processing and is returned as null, which ValueTask turns
        // into an error.
        return gateway.fetch()?.apply {
           normalizeParsedData()
           restoreCache() 
        } 
    }

    override fun onComplete(data: T) {
        observable.set(data)
        // A fetch that completes but leaves the observable empty still ends as FAILURE.
        observable.setState(if (observable.isEmpty) StateType.FAILURE else StateType.IDLE)
    }

    override fun onError(e: Exception) {
        e.printStackTrace()
        observable.setException(e)
        observable.setState(StateType.FAILURE)
    }
}

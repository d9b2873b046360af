/*
 * Runs a fetch in three phases. A setup step is posted to the main thread, the work runs on the
 * calling thread, and the result or error is posted back to the main thread in order.
 */
package de.dradefen.audiothek.data.base

import android.os.Handler
import android.os.Looper

import java.io.InterruptedIOException
import java.net.SocketTimeoutException

abstract class ValueTask<T> : StateTask<T>() {
    abstract fun onExecuteMainThread()
    @Throws(Exception::class)
    abstract fun onExecuteBackground(): T?
    abstract fun onComplete(data: T)
    open fun onInterrupted() {}

    override fun call(): T? {
        val handler = Handler(Looper.getMainLooper())
        try {
            handler.post { onExecuteMainThread() }
            val data = onExecuteBackground()
            // Drops the setup post if it has not run yet, so a fast fetch may never show its
            // working state.
            handler.removeCallbacksAndMessages(null)
            onDone()
            if (!Thread.currentThread().isInterrupted) {
                // A null result is thrown here and reaches the generic catch, so it is reported
                // through onFetchError.
                data ?: throw Exception("data missing")
                handler.post { onComplete(data) }
                return data
            }
            onInterrupted()
        } catch (e: SocketTimeoutException) {
            // a timeout counts as an error, any other interrupted IO as an interruption
            onFetchError(handler, e)
        } catch (e: InterruptedIOException) {
            // This catch must stay after the SocketTimeoutException one, because
            // SocketTimeoutException is a subclass of InterruptedIOException.
            onInterrupted()
        } catch (e: Exception) {
            onFetchError(handler, e)
        }
        return null
    }

    open fun onFetchError(handler: Handler, e: Exception) {
        onDone()
        handler.post { onError(e) }
    }

}

/*
 * Callable base task whose default error handling only prints the trace.
 */
package de.dradefen.audiothek.data.base

import java.util.concurrent.Callable

abstract class Task<T> : Callable<T> {

    open fun onError(e: Exception) {
        e.printStackTrace()
    }
}

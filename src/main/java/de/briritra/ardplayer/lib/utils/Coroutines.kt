package de.briritra.ardplayer.lib.utils

import android.util.Log
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launch block of code in this scope with error handling.
 * This method differs from launch in that it will not cancel the current coroutine when the newly launched block fails.
 */
internal fun CoroutineScope.launchCatching(block: suspend CoroutineScope.() -> Unit): Job =
    launch {
        // Exceptions are logged, not rethrown, so this job completes normally and the enclosing
        // scope and its other children keep running.
        try {
            block()
        } catch (t: Throwable) {
            Log.e("[ARDP][Utils]", "job failure", t)
        }
    }

/**
 * Launch block of code in this scope with the given context and error handling.
 * This method differs from launch in that it will not cancel the current coroutine when the newly launched block fails.
 */
internal fun CoroutineScope.launchCatching(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context) {
        // Same handling; the context only changes where the block runs.
        try {
            block()
        } catch (t: Throwable) {
            Log.e("[ARDP][Utils]", "job failure", t)
        }
    }

/*
 * Network helpers for the push code. withRetryPolicy runs a block and passes any failure through
 * wrapException. It retries only ARDPushException.Network failures, with growing delays, and
 * rethrows cancellation and every other error. accumulate batches a flow's items and emits them as
 * one list once the source has been quiet for a given time.
 */
package de.dradefen.push

import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import kotlin.math.pow
import kotlin.time.Duration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Runs [block] and retries it with exponential back-off when it fails with a network error.
 */
@Suppress("TooGenericExceptionCaught")
suspend fun <T> withRetryPolicy(
    name: String,
    attempt: Int = 0,
    maxAttempts: Int = 5,
    exponentIntervalSeconds: Float = 4f,
    waitForNetwork: (suspend () -> Unit)? = null,
    block: suspend () -> T
): T {
    try {
        val result = block()
        return result
    } catch (e: Exception) {
        // Normalising first turns socket errors into Network, which is retried, and unknown
        // exceptions into General, which falls through to the rethrow below.
        val recoverable = wrapException(e)
        when (recoverable) {
            is CancellationException -> {
                logDebugException("Explicitly cancelling $name: ", recoverable)
                throw recoverable
            }
            is ARDPushException.Network -> {
                // attempt starts at 0 and retries run while it is below maxAttempts, so the
                // defaults allow one first call plus five retries.
                if (attempt < maxAttempts) {
                    // With the default base of 4, the waits are 4^0=1, then 4, 16, 64 and 256
                    // seconds, and the Float result is truncated to whole seconds.
                    val backOffSeconds = (exponentIntervalSeconds.pow(attempt)).toInt()
                    logWarningException(
                        "Could not execute $name. Retry in $backOffSeconds seconds. Caused by: ",
                        recoverable
                    )
                    delay(backOffSeconds * 1000L)

                    waitForNetwork?.let {
                        logInfo("Waiting for network...")
                        it.invoke()
                        logInfo("Established network connection")
                    }

                    return withRetryPolicy(
                        name,
                        attempt + 1,
                        maxAttempts,
                        exponentIntervalSeconds,
                        waitForNetwork,
                        block
                    )
                } else {
                    throw ARDPushException.Network("Failed to execute $name due to network problems.", recoverable)
                }
            }
            else ->
                throw recoverable
        }
    }
}

/**
 * In the JDK, SocketTimeoutException does not extend SocketException, so it needs its own branch;
 * existing ARDPushException values and cancellations pass through unchanged.
 */
fun wrapException(e: Exception): Exception {
    return when (e) {
        is CancellationException ->
            e
        is ARDPushException ->
            e
        is SocketException ->
            ARDPushException.Network("SocketException", e)
        is SocketTimeoutException ->
            ARDPushException.Network("SocketTimeoutException", e)
        else -> {
            logDebug("An exception was caught by 'wrapException': $e")
            ARDPushException.General("Operation failed for unknown reason.", e)
        }
    }
}

/**
 * Collects the items of [original] and emits them as one list once no new item arrived for [duration].
 */
fun <T> accumulate(original: Flow<T>, duration: Duration) = channelFlow<List<T>> {
    val buffer = MutableStateFlow<List<T>>(emptyList())
    var job: Job? = null
    val scope = this

    original.onEach {
        buffer.update { list -> list + it }
        // Each new item cancels the pending flush and starts a fresh timer, so a list is sent only
        // after duration passes with no new item.
        job?.cancel()
        job = scope.launch {
            delay(duration)
            var cur: List<T> = emptyList()
            // The buffer is swapped for an empty list only if it still holds the snapshot, so
            // items added between the read and the clear are not lost.
            do {
                cur = buffer.value
            } while (!buffer.compareAndSet(cur, emptyList()))
            if (cur.isNotEmpty())
                send(cur)
        }
    }.launchIn(this)
}

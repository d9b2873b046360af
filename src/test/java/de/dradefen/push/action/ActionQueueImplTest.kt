/*
 * Starts a caller that awaits a Subscribe action on an ActionQueueImpl running in the test's
 * coroutine scope. Once the action shows as queued, the test cancels the queue and expects the
 * caller's result to fail with CancellationException.
 */
package de.dradefen.push.action

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The push service's action queue: a cancelled queue wakes the callers of its queued actions. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = android.app.Application::class)
class ActionQueueImplTest {
    @Test
    fun cancelWakesTheCallerOfAnActionThatHadNotStarted() = runBlocking {
        // The queue runs in runBlocking's scope, so its coroutines hold the test open until they
        // end.
        val queue = ActionQueueImpl(this)
        // runCatching turns the cancellation into a Result that can be inspected, instead of
        // letting it propagate out of the caller.
        val caller = async { runCatching { queue.await(PendingAction.Subscribe(listOf("show-1"))) } }
        // Waits until the action is in queuedActions, so the cancel hits an action that has not
        // started.
        queue.queuedActions.first { it.isNotEmpty() }

        queue.cancel()

        // Null if the caller did not wake within 5 seconds. caller.cancel() then stops it, so
        // runBlocking can return and the assertion can report.
        val result = withTimeoutOrNull(5.seconds) { caller.await() }
        caller.cancel()
        assertTrue(result.toString(), result?.exceptionOrNull() is CancellationException)
    }
}

/*
 * Holds a list of pending actions, a map of running ones keyed by label, and a replaying flow of
 * results, which together link callers to one executor. A caller of await adds an action and
 * suspends until a result with the same label appears. activate starts the collector that runs the
 * queue head through the callback, and cancel stops it and fails whatever is still queued. Labels
 * are the only link between an action, its running Deferred and its result.
 */
package de.dradefen.push.action

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.PushLoggerHolder

internal class ActionQueueImpl(val scope: CoroutineScope) {

    /**
     * Created already completed.
     */
    private var job: Job = CompletableDeferred<Unit>().also { it.complete(Unit) }

    val runningJobs: MutableStateFlow<Map<String, Deferred<ActionResult>>> = MutableStateFlow(mapOf())

    val queuedActions: MutableStateFlow<List<PendingAction<*>>> = MutableStateFlow(listOf())

    /**
     * Replaying up to 128 results lets await find a result that was emitted before its first()
     * subscribed.
     */
    val results: MutableSharedFlow<ActionResult> = MutableSharedFlow(replay = 128)

    suspend fun <T : ActionResult> await(pendingAction: PendingAction<T>): T {
        try {
            PushLoggerHolder.logger.debug("Enqueue action: $pendingAction")
            // queue action
            queuedActions.update { it.toMutableList().apply { add(pendingAction) } }
            // wait for action result
            val result = results.first { it.label == pendingAction.label }
            // Any failure is thrown here, including the one cancel() emits; a
            // CancellationException cause then lands in the catch below.
            if (result is ActionFailure) throw result.cause
            @Suppress("UNCHECKED_CAST")
            return result as T
        } catch (e: CancellationException) {
            // remove the enqueued action from the list
            queuedActions.update { it.toMutableList().apply { remove(pendingAction) } }

            // A label still in the running map means the action had already started, so its
            // Deferred is cancelled as well.
            val running = runningJobs.value[pendingAction.label]
            if (running == null) {
                PushLoggerHolder.logger.info("Enqueued action was cancelled, removed it from queue: $pendingAction")
            } else {
                PushLoggerHolder.logger.info("A running action was cancelled: $pendingAction")
                // stop the running action
                running.cancel()
            }

            throw e
        }
    }

    /** Starts running the queued actions, one at a time, through [callback]. */
    fun activate(callback: suspend (PendingAction<*>) -> ActionResult) {
        job = scope.launch { queuedActions.collect(ActionExecutionCollector(FlowCollector {}, this@ActionQueueImpl, callback)) }
    }

    /** Stops running actions (the running one included) and drops the queued ones. */
    fun cancel() {
        job.cancel()
        runningJobs.value.values.forEach { it.cancel() }
        runningJobs.value = mapOf()
        // Callers waiting on queued actions get a cancellation failure rather than staying
        // suspended.
        queuedActions.value.forEach { results.tryEmit(ActionFailure(it.label, CancellationException("Action queue was cancelled."))) }
        queuedActions.value = listOf()
    }

    override fun toString(): String {
        return "ActionQueueImpl{queued: ${queuedActions.value}}}"
    }
}

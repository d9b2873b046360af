/*
 * Runs queued actions one at a time: each list snapshot from the queue's state flow starts its
 * first action through the callback, tracks its Deferred by label in the running map, and
 * publishes the outcome on the results flow. Removing the finished action from the queued list
 * changes that state flow, which delivers the next snapshot and so starts the next action.
 */
package de.dradefen.push.action

import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import unnamed.PushLoggerHolder

internal class ActionExecutionCollector(
    val upstream: FlowCollector<Unit>,
    private val queue: ActionQueueImpl,
    private val callback: suspend (PendingAction<*>) -> ActionResult,
) : FlowCollector<List<PendingAction<*>>> {

    override suspend fun emit(value: List<PendingAction<*>>) = coroutineScope {
        // bail if this flow has been cancelled
        ensureActive()

        // An empty queue runs nothing, but upstream still receives Unit.
        val pendingAction = value.firstOrNull() ?: return@coroutineScope

        PushLoggerHolder.logger.debug("Executing action: $pendingAction")
        val actionResult = async { callback(pendingAction) }
        queue.runningJobs.update { it + (pendingAction.label to actionResult) }
        val result = try {
            actionResult.await()
        } catch (e: CancellationException) {
            // A cancelled action leaves the running map and is reported as a failure, but it is
            // not removed from the queued list here.
            queue.runningJobs.update { it - pendingAction.label }
            queue.results.emit(ActionFailure(pendingAction.label, e))
            return@coroutineScope
        }

        queue.runningJobs.update { it - pendingAction.label }

        when (result) {
            is ActionFailure -> PushLoggerHolder.logger.debug("Action failed: $pendingAction", t = result.cause)
            else -> PushLoggerHolder.logger.debug("Completed action: $pendingAction")
        }

        queue.results.emit(result)
        queue.queuedActions.update { it.toMutableList().apply { remove(pendingAction) } }
    }.let { upstream.emit(Unit) }
}

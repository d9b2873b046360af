/*
 * Restarts a page-state flow: signals on a channel drive an outer transformLatest that re-collects
 * upstream, while PageLoading values matching the condition are withheld and handed to the
 * strategy.
 */
package de.dradefen.apps.functionality.shared.utils.network.common

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.transformLatest
import unnamed.PageLoading
import unnamed.PageState
import unnamed.TaskResult

// Re-collects the upstream flow whenever the restart strategy signals on the channel
// after an error result that matches the condition.
internal fun Flow<PageState>.restartOn(
    restartStrategy: RestartStrategy,
    condition : (TaskResult, Int) -> Boolean
) : Flow<PageState> {
    // Created once per restartOn call, so all collectors of the returned flow share this channel
    // and the attempt counter.
    val restartChannel : Channel<Unit> = Channel<Unit>()
    var attempt = 0
    // onStart supplies the first signal so upstream is collected at once; each later signal
    // cancels the running collection and starts a new one.
    val restartFlow = restartChannel.receiveAsFlow().onStart { emit(Unit) }
    return restartFlow.transformLatest { x ->
        emitAll(this@restartOn.transformLatest { ry ->
            when (ry) {
                is PageLoading -> {
                    if (condition(ry, attempt)) {
                        // A newer upstream value cancels this pending call, because the inner
                        // transformLatest drops its previous block.
                        restartStrategy(restartChannel, attempt)
                        attempt++
                    } else {
                        attempt = 0
                        emit(ry)
                    }
                }
                else -> emit(ry)
            }
        })
    }
}

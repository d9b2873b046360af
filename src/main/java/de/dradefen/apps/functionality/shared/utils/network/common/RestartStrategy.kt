package de.dradefen.apps.functionality.shared.utils.network.common

import kotlinx.coroutines.channels.Channel

/**
 * Decides when a failed flow is collected again: restartOn calls it with the channel that restarts
 * the flow and the number of restarts so far, and it sends to the channel when the time has come.
 */
interface RestartStrategy {
    suspend operator fun invoke(restartChannel: Channel<Unit>, attempt: Int)
}

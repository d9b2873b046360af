/*
 * Restart strategy that waits 2^attempt seconds, then sends one restart signal on the channel,
 * suspending the caller for the whole wait.
 */
package de.dradefen.apps.functionality.shared.utils.network.common

import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay

class ExponentialBackoffStrategy : RestartStrategy {
    override suspend fun invoke(
        restartChannel: Channel<Unit>,
        attempt: Int
    ) {
        // Attempt 0 waits 1 s, attempt 3 waits 8 s.
        val delayTime: Duration = 2.0.pow(attempt).toDuration(DurationUnit.SECONDS)
        delay(delayTime)
        restartChannel.send(Unit)

    }
}

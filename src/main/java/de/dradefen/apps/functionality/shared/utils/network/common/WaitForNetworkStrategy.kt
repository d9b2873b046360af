/*
 * Restart strategy that waits 2^attempt seconds, then suspends until connectionState emits true,
 * and only then signals a restart on the channel.
 */
package de.dradefen.apps.functionality.shared.utils.network.common

import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import kotlin.math.pow
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import unnamed.AppLoggers.logger
import unnamed.info

class WaitForNetworkStrategy(private val connectivityRepository: ConnectivityStateProviderImpl) :
    RestartStrategy {
    override suspend fun invoke(
        restartChannel: Channel<Unit>,
        attempt: Int
    ) {
        val delayTime: Duration = 2.0.pow(attempt).toDuration(DurationUnit.SECONDS)
        logger.info("Delaying for ${delayTime}...")
        delay(delayTime)
        logger.info("Waiting for network connection...")
        // Suspends with no timeout for as long as the state stays false.
        connectivityRepository.connectionState.first { conn -> conn }
        logger.info("Network connection has been restored.")
        restartChannel.send(Unit)
    }
}

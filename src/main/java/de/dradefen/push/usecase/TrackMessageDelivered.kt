/*
 * Reports a message delivery to the backend with a retried PUT and lets no ordinary failure
 * escape. A non-2xx response becomes ARDPushException.General and, like any other exception, is
 * only logged.
 */
package de.dradefen.push.usecase

import de.dradefen.push.ARDPushException
import de.dradefen.push.network.makePutRequest
import de.dradefen.push.withRetryPolicy
import unnamed.HttpClientProvider
import unnamed.PushLoggerHolder

internal class TrackMessageDelivered(private val client: HttpClientProvider) {

    suspend operator fun invoke(id: String) {
        try {
            PushLoggerHolder.logger.logDebug("Track message delivery: $id")

            val response = withRetryPolicy("Track message delivery", waitForNetwork = null) {
                makePutRequest(
                    client.httpClient(),
                    Constants.PUSH_REGISTRATION_DELIVERED_ENDPOINT,
                    TrackMessageDeliveredResult(id)
                )
            }

            // Retries happen inside withRetryPolicy; a final response outside 200..299, e.g. 503,
            // counts as failure.
            if (response.code !in 200..299) {
                throw ARDPushException.General("Tracking call for message delivery failed: ${response.message}")
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            // Cancellation is caught before the general handler so the coroutine still stops
            // instead of being logged as an error.
            throw e
        } catch (e: Exception) {
            PushLoggerHolder.logger.logError("Failed to track message delivery.", e)
        }
    }
}

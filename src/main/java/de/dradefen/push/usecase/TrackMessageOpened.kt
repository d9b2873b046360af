/*
 * Reports that a message was opened with a retried PUT. A non-2xx response is thrown as
 * ARDPushException.General and, with every other exception except cancellation, logged together
 * with the id, so callers never see an ordinary failure.
 */
package de.dradefen.push.usecase

import de.dradefen.push.ARDPushException
import de.dradefen.push.network.makePutRequest
import de.dradefen.push.withRetryPolicy
import unnamed.HttpClientProvider
import unnamed.PushLoggerHolder

internal class TrackMessageOpened(private val client: HttpClientProvider) {

    suspend operator fun invoke(id: String) {
        try {
            PushLoggerHolder.logger.logDebug("Track message opened: $id")

            val response = withRetryPolicy("Track message opened", waitForNetwork = null) {
                makePutRequest(client.httpClient(), Constants.PUSH_REGISTRATION_OPENED_ENDPOINT, TrackMessageOpenedResult(id))
            }

            if (response.code !in 200..299) {
                throw ARDPushException.General("Tracking call for message opened failed: ${response.message}")
            }
        } catch (e: Exception) {
            // CancellationException is also an Exception, so it is filtered here and rethrown to
            // keep coroutine cancellation working.
            if (e is kotlinx.coroutines.CancellationException) {
                throw e
            } else {
                PushLoggerHolder.logger.logError("Failed to track message opened: $id", e)
            }
        }
    }
}

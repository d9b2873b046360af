/*
 * Looks up the channels this device is subscribed to, using the push token and external id held in
 * PushPreferences. getSubscribedChannels reads both values and passes them to
 * fetchSubscribedChannels, which picks one of two GET endpoints and parses the response into
 * SubscriptionChannel items.
 */
package de.dradefen.push.usecase

import de.dradefen.push.PushPreferences
import unnamed.HttpClientProvider
import unnamed.PushLoggerHolder
import unnamed.SubscriptionChannel
import unnamed.PublisherResponseParser
import de.dradefen.push.network.makeHttpRequest
import java.util.concurrent.CancellationException

class SubscribedChannelsFetcher(
    private val httpClientProvider: HttpClientProvider,
    private val registrationStore: PushPreferences
) {

    suspend fun getSubscribedChannels(): List<SubscriptionChannel> = try {
        // A missing token throws IllegalStateException with this message; the catch below does not
        // handle it, so it reaches the caller.
        val pushToken = checkNotNull(registrationStore.pushToken) {
            "GetSubscribedChannels failed because no pushToken is available."
        }
        val externalId = registrationStore.externalId

        fetchSubscribedChannels(pushToken, externalId)
    } catch (e: CancellationException) {
        // Only cancellation is logged here, and it is rethrown so the coroutine still cancels;
        // other failures propagate unlogged.
        PushLoggerHolder.logger.logDebug("GetSubscribedChannels was cancelled.")
        throw e
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun fetchSubscribedChannels(pushToken: String, externalId: String?): List<SubscriptionChannel> {
        // Devices with an external id are queried through the group endpoint.
        return if (externalId == null) {
            // Without an external id the device is queried by its push token alone; with one, only
            // the external id is sent and the token goes unused.
            val httpResponse = makeHttpRequest(
                httpClientProvider.httpClient(),
                "GET",
                "https://notifications.example/v1.4.1/device/subscriptions/mobile",
                parameters = buildMap { put("deviceToken", pushToken) }
            )
            // The cast is unchecked: it does not verify the element type of the returned list.
            PublisherResponseParser.parsePublishers(httpResponse) as List<SubscriptionChannel>
        } else {
            val httpResponse = makeHttpRequest(
                httpClientProvider.httpClient(),
                "GET",
                "https://notifications.example/v1.4.1/device/group/subscriptions/mobile",
                parameters = buildMap { put("externalDeviceID", externalId) }
            )
            PublisherResponseParser.parsePublishers(httpResponse) as List<SubscriptionChannel>
        }
    }
}

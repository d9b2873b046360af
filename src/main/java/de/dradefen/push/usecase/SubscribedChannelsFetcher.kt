package de.dradefen.push.usecase

import unnamed.LivestreamRepository
import de.dradefen.push.logging.PushLoggerHolder
import de.dradefen.push.model.Publisher
import de.dradefen.push.network.HttpClientProvider
import unnamed.PublisherResponseParser
import de.dradefen.push.network.makeHttpRequest
import java.util.concurrent.CancellationException

class SubscribedChannelsFetcher(
    private val httpClientProvider: HttpClientProvider,
    private val registrationStore: LivestreamRepository
) {

    /**
     * A missing push token throws IllegalStateException from checkNotNull, which is not caught
     * here.
     */
    suspend fun getSubscribedChannels(): List<Publisher> = try {
        val pushToken = checkNotNull(registrationStore.getPushToken()) {
            "GetSubscribedChannels failed because no pushToken is available."
        }
        // A null external id selects the per-device endpoint below, otherwise the group endpoint.
        val externalId = registrationStore.getExternalId()

        fetchSubscribedChannels(pushToken, externalId)
    } catch (e: CancellationException) {
        PushLoggerHolder.logger.logDebug("GetSubscribedChannels was cancelled.")
        throw e
    }

    suspend fun fetchSubscribedChannels(pushToken: String, externalId: String?): List<Publisher> {
        // Devices with an external id are queried through the group endpoint.
        return if (externalId == null) {
            val httpResponse = httpClientProvider.get().makeHttpRequest(
                "GET",
                "https://notifications.example/v1.4.1/device/subscriptions/mobile",
                parameters = buildMap { put("deviceToken", pushToken) }
            )
            PublisherResponseParser.parsePublishers(httpResponse)
        } else {
            val httpResponse = httpClientProvider.get().makeHttpRequest(
                "GET",
                "https://notifications.example/v1.4.1/device/group/subscriptions/mobile",
                parameters = buildMap { put("externalDeviceID", externalId) }
            )
            PublisherResponseParser.parsePublishers(httpResponse)
        }
    }
}

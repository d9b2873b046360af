/*
 * Subscribes the device to push channels with a PATCH request. A stored push token is required,
 * otherwise an IllegalStateException reaches the caller; when an external id is stored, that id's
 * group is subscribed instead of the token. Cancellation is logged and rethrown, and other
 * failures propagate unlogged.
 */
package de.dradefen.push.usecase

import de.dradefen.push.network.makePatchRequest
import unnamed.HttpClientProvider
import de.dradefen.push.PushPreferences
import unnamed.PushLoggerHolder

internal class SubscribeToChannel(private val client: HttpClientProvider, private val tokenStore: PushPreferences) {

    suspend operator fun invoke(channelIds: List<String>) {
        try {
            PushLoggerHolder.logger.logInfo("Subscribe to channels: $channelIds")

            val pushToken = tokenStore.pushToken ?: throw IllegalStateException("SubscribeToChannel failed because no pushToken is available.")

            val groupToken = tokenStore.externalId
            if (groupToken == null) {
                makePatchRequest(client.httpClient(), "https://api.example/v1.4.1/device/subscribe/mobile", SubscribePushTokenBlock(pushToken, channelIds))
            } else {
                makePatchRequest(client.httpClient(), "https://api.example/v1.4.1/device/group/subscribe/mobile", SubscribeExternalIdBlock(groupToken, channelIds))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            PushLoggerHolder.logger.logDebug("SubscribeToChannel was cancelled.")
            throw e
        }
    }
}

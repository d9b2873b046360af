/*
 * Unsubscribes the device from push channels with a PATCH request, mirroring the subscribe flow. A
 * stored push token is required, otherwise an IllegalStateException reaches the caller; with a
 * stored external id, that id's group is unsubscribed instead of the token.
 */
package de.dradefen.push.usecase

import de.dradefen.push.network.makePatchRequest
import unnamed.HttpClientProvider
import de.dradefen.push.PushPreferences
import unnamed.PushLoggerHolder

internal class UnsubscribeFromChannel(private val client: HttpClientProvider, private val tokenStore: PushPreferences) {

    suspend operator fun invoke(channelIds: List<String>) {
        try {
            PushLoggerHolder.logger.logInfo("Unsubscribe from channels: $channelIds")

            val pushToken = tokenStore.pushToken
                ?: throw IllegalStateException("UnsubscribeFromChannel failed because no pushToken is available.")

            // The token check above runs first, so even the group request fails when no push token
            // is stored.
            val groupToken = tokenStore.externalId
            if (groupToken == null) {
                makePatchRequest(client.httpClient(), "https://api.example/v1.4.1/device/unsubscribe/mobile", UnsubscribePushTokenBlock(pushToken, channelIds))
            } else {
                makePatchRequest(client.httpClient(), "https://api.example/v1.4.1/device/group/unsubscribe/mobile", UnsubscribeExternalIdBlock(groupToken, channelIds))
            }
        } catch (e: kotlinx.coroutines.CancellationException) {
            PushLoggerHolder.logger.logDebug("UnsubscribeFromChannel was cancelled.")
            throw e
        }
    }
}

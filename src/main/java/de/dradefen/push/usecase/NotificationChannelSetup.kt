/*
 * Creates a notification channel for every channel spec in the fetched config; nothing is created
 * when the config, or any nested part of it, comes back null.
 */
package de.dradefen.push.usecase

import android.content.Context
import de.dradefen.push.channels.ChannelCreator
import de.dradefen.push.channels.ChannelConfigSource

class NotificationChannelSetup(
    private val configSource: ChannelConfigSource,
    private val channelCreator: ChannelCreator
) {
    suspend fun setupAllNotificationChannels(context: Context) {
        configSource.getChannelsConfig()?.channelsConfig?.channels?.forEach { channelSpec ->
            channelCreator.setupChannel(channelSpec, context)
        }
    }
}

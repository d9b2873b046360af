package de.dradefen.push.usecase

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import de.dradefen.push.channels.ChannelConfigSource
import de.dradefen.push.channels.ChannelCreator
import de.dradefen.push.channels.ChannelSpec
import de.dradefen.push.channels.ChannelsConfig

/**
 * Looked up both as an existing system channel and as a spec uuid in the config.
 */
private const val DEFAULT_CHANNEL_ID = "at-default"

internal class DefaultNotificationChannelSetup(
    private val configSource: ChannelConfigSource,
    private val channelCreator: ChannelCreator
) {
    suspend fun getChannelsConfig(): ChannelsConfig? {
        return configSource.getChannelsConfig()?.channelsConfig
    }

    /**
     * @param context used to set up the notification channel
     * @param notificationChannelId the channel id that should be used for the notification.
     * An existing channel with this id is used first, then one set up from the config.
     * Otherwise the default channel is tried the same way, as long as a config is available.
     * If none of these is found, a local fallback channel is set up.
     */
    suspend fun setupNotificationChannelOrDefault(
        notificationChannelId: String?,
        context: Context
    ): NotificationChannelCompat {

        // Notification channels exist only from Android O (API 26), so on older versions this is
        // null and the lookup moves on to the config.
        val applyNtGotSetManually = notificationChannelId?.takeIf {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
        }?.let { modernNtc ->
            NotificationManagerCompat.from(context).getNotificationChannelCompat(modernNtc)
        }

        applyNtGotSetManually?.let {
            return it
        }

        // Returns null for a null id, a missing config, or no spec whose uuid matches.
        setupChannelById(notificationChannelId, context)?.let { return it }

        // Holds DEFAULT_CHANNEL_ID only when a config is available, otherwise null.
        val hasApNtConfig = getChannelsConfig()?.let { DEFAULT_CHANNEL_ID }

        val applyApNtGotSetFromControlMessage = hasApNtConfig?.takeIf {
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O
        }?.let {
            NotificationManagerCompat.from(context).getNotificationChannelCompat(it)
        }

        applyApNtGotSetFromControlMessage?.let {
            return it
        }

        val hasDefaultConfig = getChannelsConfig()?.let { DEFAULT_CHANNEL_ID }

        setupChannelById(hasDefaultConfig, context)?.let {
            return it
        }

        // Reached whenever neither the requested nor the default channel could be found or set up.
        return channelCreator.setupChannel(ChannelSpec(), context)
    }

    /**
     * Sets up the spec whose uuid equals channelId; null means no id, no config, or no match.
     */
    suspend fun setupChannelById(channelId: String?, context: Context): NotificationChannelCompat? {
        channelId?.let { notificationChannelId ->
            getChannelsConfig()?.let { defaultChannelConfig ->
                defaultChannelConfig.channels.find { it.uuid == channelId }?.let { channelSpec ->
                    return channelCreator.setupChannel(channelSpec, context)
                }
            }
        }
        return null
    }
}

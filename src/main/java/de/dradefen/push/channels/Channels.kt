package de.dradefen.push.channels

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/** The notification channels the push service sets up, as its remote config lists them. */
data class ChannelsConfig(val channels: List<ChannelSpec>)

/** One channel: [uuid] is the system channel id. The defaults describe the local fallback channel. */
data class ChannelSpec(
    val uuid: String = "at-default",
    val name: String = "Notifications",
    val importance: Int = NotificationManagerCompat.IMPORTANCE_DEFAULT,
    val lightColor: Int = 0,
    val vibrationPattern: LongArray? = null,
)

/** Gives the push service's current config, whose [de.dradefen.push.SDKConfig.channelsConfig] lists the channels; null before one is known. */
interface ChannelConfigSource {
    suspend fun getChannelsConfig(): de.dradefen.push.SDKConfig?
}

/** Creates (or updates) the system channel for a spec and returns it. */
class ChannelCreator {
    fun setupChannel(spec: ChannelSpec, context: Context): NotificationChannelCompat {
        val channel = NotificationChannelCompat.Builder(spec.uuid, spec.importance)
            .setName(spec.name)
            .setLightColor(spec.lightColor)
            .setLightsEnabled(spec.lightColor != 0)
            .setVibrationPattern(spec.vibrationPattern)
            .setVibrationEnabled(spec.vibrationPattern != null)
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
        return channel
    }
}

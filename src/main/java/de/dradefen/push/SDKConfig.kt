package de.dradefen.push

import de.dradefen.push.channels.ChannelsConfig
import de.dradefen.push.model.RemoteConfig

/** What the push service learned from its backend at init: counting switches, channels and the small icon. */
data class SDKConfig(
    val remoteConfig: RemoteConfig? = null,
    val channelsConfig: ChannelsConfig? = null,
    val smallIconName: String? = null,
) {
    fun isTrackingMessageDeliveredEnabled(): Boolean = remoteConfig?.countMessageDelivered == true
}

package unnamed

import de.dradefen.push.SDKConfig
import de.dradefen.push.SDKState
import de.dradefen.push.channels.ChannelConfigSource

/** The push service's config as its init last stored it ([config]); read when a message is shown and tracked. */
class PushSettings : ChannelConfigSource {
    /** The init stores the config in the push service's initialized state; until then there is none. */
    val config: SDKConfig? get() = (PushServiceLocator.pushImpl.stateHolder.value as? SDKState.Initialized)?.remoteConfig

    suspend fun loadRemoteConfig(): SDKConfig? = config

    override suspend fun getChannelsConfig(): SDKConfig? = config

    /** Before the first config arrives nothing is switched on. */
    fun getRemoteConfig(): SDKConfig = config ?: SDKConfig()
}

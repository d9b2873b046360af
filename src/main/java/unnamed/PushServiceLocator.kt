package unnamed

import de.dradefen.push.channels.ChannelCreator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The push service's single instances, made once per process and shared by its entry points. */
object PushServiceLocator {
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The stored push config: read for the icon, the channels and the tracking switch. */
    @JvmField val notificationHelper = PushSettings()

    @JvmField val channelSettings = ChannelCreator()

    @JvmField val trackingClient = HttpClientProvider()

    /** The registration side; none until the push service's implementation is in the build. */
    @JvmField val pushImpl: PushSdk? = null
}

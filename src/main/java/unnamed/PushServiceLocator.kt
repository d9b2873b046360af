/*
 * Builds the push registration object and everything it needs, once per process on first access.
 * One coroutine scope, one HTTP client, one preference store and one connectivity service are
 * shared among all of its parts. Fields initialize in declaration order, so each dependency is
 * declared above pushImpl. notificationHelper reads pushImpl's state only when its config is asked
 * for, which lets it be built before pushImpl exists.
 */
package unnamed

import de.dradefen.push.ARDPushImpl
import de.dradefen.push.AwaitNetworkAction
import de.dradefen.push.AwaitNetworkUpdateRegistration
import de.dradefen.push.NetworkConnectivityService
import de.dradefen.push.PushDependencies
import de.dradefen.push.PushPreferences
import de.dradefen.push.action.ActionQueueImpl
import de.dradefen.push.channels.ChannelCreator
import de.dradefen.push.usecase.NotificationChannelSetup
import de.dradefen.push.usecase.PostInitSetup
import de.dradefen.push.usecase.RemoteConfigFetcher
import de.dradefen.push.usecase.SubscribeToChannel
import de.dradefen.push.usecase.SubscribedChannelsFetcher
import de.dradefen.push.usecase.TrackMessageOpened
import de.dradefen.push.usecase.UnsubscribeFromChannel
import de.dradefen.push.usecase.UpdateRegistration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The push service's single instances, made once per process and shared by its entry points. */
object PushServiceLocator {
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling its siblings; work runs on
     * the Default dispatcher.
     */
    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** The stored push config: read for the icon, the channels and the tracking switch. */
    @JvmField val notificationHelper = PushSettings()

    @JvmField val channelSettings = ChannelCreator()

    /**
     * This same client goes to the remote config fetcher and to every subscription, registration
     * and tracking use case in pushImpl.
     */
    @JvmField val trackingClient = HttpClientProvider()

    /**
     * One instance is handed both inside PushDependencies and straight to the registration object
     * and its use cases, so all of them read and write the same stored values.
     */
    private val preferences = PushPreferences()

    /**
     * The same connectivity service backs the dependencies and both network-awaiting steps.
     */
    private val network = NetworkConnectivityService()

    /**
     * This single fetcher fills two separate constructor parameters of ARDPushImpl.
     */
    private val remoteConfigFetcher = RemoteConfigFetcher(trackingClient)

    /** The registration side: init, token registration, channel subscriptions. */
    @JvmField val pushImpl = ARDPushImpl(
        PushDependencies(preferences, network, trackingClient),
        scope,
        preferences,
        network,
        remoteConfigFetcher,
        remoteConfigFetcher,
        NotificationChannelSetup(notificationHelper, channelSettings),
        AwaitNetworkAction(network),
        PostInitSetup(scope),
        SubscribeToChannel(trackingClient, preferences),
        UnsubscribeFromChannel(trackingClient, preferences),
        SubscribedChannelsFetcher(trackingClient, preferences),
        AwaitNetworkUpdateRegistration(network),
        UpdateRegistration(trackingClient, preferences, RegistrationSessionState()),
        TrackMessageOpened(trackingClient),
        ActionQueueImpl(scope),
    )
}

package de.dradefen.audiothek.functionality.pushnotifications.data

import android.content.Context
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.PushNotificationDataSourceImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PushTopicsRemoteDataSource
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import unnamed.AnonymousPushIdProvider
import unnamed.NotificationHelper
import unnamed.PushNotificationDataSource
import unnamed.PushNotificationRepository
import unnamed.c22
import unnamed.e7
import unnamed.fr8
import unnamed.i71
import unnamed.p32
import unnamed.qy5
import unnamed.to7
import unnamed.u84
import unnamed.w82
import unnamed.xp8
import unnamed.xq6

internal class PushNotificationRepositoryImpl(
    private val context: Context,
    private val pushSettings: PushNotificationDataSource,
    private val channelsHost: NotificationHelper,
    pageMapper: e7,
    private val playoutApi: PushTopicsRemoteDataSource,
    private val pushIdProvider: xq6,
    private val connectivity: ConnectivityStateProviderImpl,
    val pushIdSource: AnonymousPushIdProvider,
    contextProvider: c22
) : PushNotificationRepository {

    private val scope = p32.J(i71.G(contextProvider, to7.d()))

    private val ardPushSettings = (pushSettings as PushNotificationDataSourceImpl).pushSource
    private val subscribedChannels = w82.v(kotlin.collections.b.X())
    /**
     * Emits the SDK's subscribed ids when the SDK reports success. For any other state it emits
     * the last locally known channel list.
     */
    val subscribedPushChannelIds = combine(
        ArdPushBugWorkaroundFlow((pushSettings as PushNotificationDataSourceImpl).subscribedIds()),
        subscribedChannels
    ) { sdkState, channels ->
        // falls back to the locally known channels while the SDK has no successful result
        (sdkState as? qy5)?.a ?: channels
    }.onEach {
        // Each emitted list is stored, so a later non-success SDK state falls back to the most
        // recent list instead of the initial value.
        subscribedChannels.value = it
    }.shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed()
    )

    private val incomingPushes = (pushSettings as PushNotificationDataSourceImpl).pushClient.incomingPushes()

    override fun initializePushNotifications() {
        scope.launch {
            ardPushSettings.initialize(context)

            // The GDPR flag is set only after initialize has returned, because both steps run in
            // order in one coroutine.
            ardPushSettings.isGDPREnabled = true
        }
    }

    override suspend fun subscribeToPushChannels(channels: List<fr8>) {
        // Runs in the repository scope but suspends the caller until the request completes, and
        // await rethrows any failure.
        scope.async {
            playoutApi.subscribeToTopics(channels)
        }.await()
    }

    override suspend fun unsubscribeFromPushChannels(channels: List<fr8>) {
        scope.async {
            playoutApi.unsubscribeFromTopics(channels)
        }.await()
    }

    override fun trackPushNotificationOpened(label: String) {
        // Fire-and-forget, so the caller does not wait for tracking to finish.
        scope.launch {
            ardPushSettings.trackNotificationOpened(label)
        }
    }

    init {
        // Incoming pushes are passed to the SDK for as long as the scope is active.
        incomingPushes
            .onEach { push ->
                ardPushSettings.handleIncomingPush(push)
            }
            .launchIn(scope)

        // A new push id cancels the previous connectivity collection. Push targets are updated
        // with the current id whenever the device reports it is online.
        u84.v(AuthStateFlow(pageMapper.a, this))
            .flatMapLatest { pushId ->
                connectivity.connectivityFlow().map { isOnline ->
                    if (isOnline) playoutApi.updatePushTargets(pushId)
                }
            }
            .launchIn(scope)
    }

    override suspend fun subscribeFromMessage(message: xp8) {
        (channelsHost as NotificationSettingsHelper).createChannel(id = message.b, name = message.c)
        subscribeToPushChannels(listOf(fr8(message.a)))
    }
}

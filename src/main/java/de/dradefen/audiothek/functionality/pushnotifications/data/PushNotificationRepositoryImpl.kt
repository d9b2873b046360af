package de.dradefen.audiothek.functionality.pushnotifications.data

import android.content.Context
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.PushNotificationDataSourceImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PushTopicsRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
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
import unnamed.AccountStatus
import unnamed.PushChannelId
import unnamed.PageLoaded
import unnamed.PushChannelsHost
import unnamed.PushMessage

internal class PushNotificationRepositoryImpl(
    private val context: Context,
    private val pushSettings: PushNotificationDataSource,
    private val channelsHost: NotificationHelper,
    pageMapper: AccountStatus,
    private val playoutApi: PushTopicsRemoteDataSource,
    private val pushIdProvider: PushChannelsHost,
    private val connectivity: ConnectivityStateProviderImpl,
    val pushIdSource: AnonymousPushIdProvider,
    contextProvider: CoroutineDispatcher
) : PushNotificationRepository {

    private val scope = CoroutineScope(contextProvider + SupervisorJob())

    private val ardPushSettings = (pushSettings as PushNotificationDataSourceImpl).pushSource
    private val subscribedChannels = MutableStateFlow(emptyList<PushChannelId>())
    /**
     * Emits the SDK's subscribed ids when the SDK reports success. For any other state it emits
     * the last locally known channel list.
     */
    val subscribedPushChannelIds = combine(
        ArdPushBugWorkaroundFlow((pushSettings as PushNotificationDataSourceImpl).subscribedIds()),
        subscribedChannels
    ) { sdkState, channels ->
        // falls back to the locally known channels while the SDK has no successful result
        (sdkState as? PageLoaded)?.data ?: channels
    }.onEach {
        // Each emitted list is stored, so a later non-success SDK state falls back to the most
        // recent list instead of the initial value.
        subscribedChannels.value = it
    }.shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed()
    )

    private val incomingPushes = (pushSettings as PushNotificationDataSourceImpl).pushClient.incomingPushes()

    override fun initialize() {
        scope.launch {
            ardPushSettings.initialize(context)

            // The GDPR flag is set only after initialize has returned, because both steps run in
            // order in one coroutine.
            ardPushSettings.isGDPREnabled = true
        }
    }

    suspend fun subscribeToPushChannels(channels: List<PushChannelId>) {
        // Runs in the repository scope but suspends the caller until the request completes, and
        // await rethrows any failure.
        scope.async {
            playoutApi.subscribeToTopics(channels)
        }.await()
    }

    suspend fun unsubscribeFromPushChannels(channels: List<PushChannelId>) {
        scope.async {
            playoutApi.unsubscribeFromTopics(channels)
        }.await()
    }

    override fun trackNotificationOpened(deliveryId: String) {
        // Fire-and-forget, so the caller does not wait for tracking to finish.
        scope.launch {
            ardPushSettings.trackNotificationOpened(deliveryId)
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
        AuthStateFlow(pageMapper.a, this).distinctUntilChanged()
            .flatMapLatest { pushId ->
                connectivity.connectivityFlow().map { isOnline ->
                    if (isOnline) playoutApi.updatePushTargets(pushId)
                }
            }
            .launchIn(scope)
    }

    suspend fun subscribeFromMessage(message: PushMessage) {
        (channelsHost as NotificationSettingsHelper).createChannel(id = message.b, name = message.c)
        subscribeToPushChannels(listOf(PushChannelId(message.a)))
    }
}

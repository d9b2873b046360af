/*
 * Coordinates push subscriptions: it wraps the push data source's flows, keeps a cached list of
 * subscribed channel ids, and sends the current push id to the SDK as login state and connectivity
 * change. The subscribe and unsubscribe calls run in the repository's own scope and return the
 * last state their flow emits. subscribedPushChannelIds combines the SDK state, passed through
 * ArdPushBugWorkaroundFlow, with that cache. The init block starts the push-id sync as soon as an
 * instance is built, and pushSettings must be a PushNotificationDataSourceImpl or the casts throw.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data

import android.content.Context
import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.ardpush.PushNotificationDataSourceImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.notifications.NotificationSettingsHelper
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PushTopicsRemoteDataSource
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import unnamed.AnonymousPushIdProvider
import unnamed.PushNotificationDataSource
import unnamed.PushNotificationRepository
import unnamed.AccountStatus
import unnamed.PushChannelId
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.PushChannelsDispatcher
import unnamed.PushChannelsHost
import unnamed.TaskResult

internal class PushNotificationRepositoryImpl(
    private val context: Context,
    private val pushSettings: PushNotificationDataSource,
    val channelsHost: NotificationSettingsHelper,
    pageMapper: AccountStatus,
    val playoutApi: PushTopicsRemoteDataSource,
    private val pushIdProvider: PushChannelsHost,
    private val connectivity: ConnectivityStateProviderImpl,
    val pushIdSource: AnonymousPushIdProvider,
    contextProvider: CoroutineDispatcher
) : PushNotificationRepository, PushChannelsDispatcher {

    /**
     * With a SupervisorJob, one failing child coroutine does not cancel the scope or its other
     * work.
     */
    private val scope = CoroutineScope(contextProvider + SupervisorJob())

    /**
     * Starts empty, so until the SDK delivers a loaded result the combined flow emits an empty
     * list.
     */
    private val subscribedChannels = MutableStateFlow(emptyList<PushChannelId>())
    /** The SDK's states of the subscribed channel ids (loading first, then its result). */
    @Suppress("UNCHECKED_CAST")
    val subscriptions = ArdPushBugWorkaroundFlow((pushSettings as PushNotificationDataSourceImpl).getSubscribedIds()) as Flow<PageState>

    val subscribedPushChannelIds = combine(
        subscriptions,
        subscribedChannels
    ) { sdkState, channels ->
        // falls back to the locally known channels while the SDK has no successful result
        @Suppress("UNCHECKED_CAST")
        (sdkState as? PageLoaded)?.data as List<PushChannelId>? ?: channels
    }.onEach {
        // Writing an equal list to a StateFlow does not emit again: if the SDK loads [a, b] while
        // the cache is [], [a, b] is emitted twice and the loop then stops.
        subscribedChannels.value = it
    }.shareIn(
        scope = scope,
        started = SharingStarted.WhileSubscribed()
    )

    /** The push notifications that arrive while collected (the application's start collects them). */
    val pushNotifications = (pushSettings as PushNotificationDataSourceImpl).incomingPushes()

    override fun initialize() {
        scope.launch {
            // The push service's set-up: the data source gives it the user's consent (the GDPR flag) and starts it.
            pushSettings.initialize()
        }
    }

    override suspend fun subscribeToPushChannels(channels: List<PushChannelId>): TaskResult {
        // The work runs in scope rather than the caller's, so cancelling the caller stops only the
        // wait; last() throws if the flow emits nothing.
        return scope.async {
            (pushSettings as PushNotificationDataSourceImpl).subscribe(channels).last() as TaskResult
        }.await()
    }

    suspend fun unsubscribeFromPushChannels(channels: List<PushChannelId>): TaskResult {
        return scope.async {
            (pushSettings as PushNotificationDataSourceImpl).unsubscribe(channels).last() as TaskResult
        }.await()
    }

    /**
     * Fire-and-forget: the tracking result is dropped.
     */
    override fun trackNotificationOpened(deliveryId: String) {
        scope.launch {
            (pushSettings as PushNotificationDataSourceImpl).trackNotificationOpened(deliveryId).last()
        }
    }

    init {
        // When signing in replaces the anonymous id with profile.userId, flatMapLatest cancels the
        // old id's connectivity watch, and the new id is sent on each online emission of
        // connectionState.
        AuthStateFlow(pageMapper, this).distinctUntilChanged()
            .flatMapLatest { pushId ->
                connectivity.connectionState.map { isOnline ->
                    if (isOnline) (pushSettings as PushNotificationDataSourceImpl).setUserId(pushId).last()
                }
            }
            .launchIn(scope)
    }

    suspend fun subscribeFromMessage(message: Publisher) {
        // The notification channel is created from the publisher's topic, then its single push
        // channel is subscribed and the TaskResult is discarded.
        channelsHost.createChannel(message.pushTopicId, message.pushTopicTitle)
        subscribeToPushChannels(listOf(PushChannelId(message.ardPushChannelId)))
    }
}

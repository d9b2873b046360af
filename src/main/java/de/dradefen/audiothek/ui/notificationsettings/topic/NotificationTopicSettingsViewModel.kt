/*
 * Builds the screen state for one notification topic: either the fixed "subscriptions" topic,
 * which lists program sets whose push channels can be toggled, or a publisher topic picked by the
 * topicId route argument. Groupings, relevant push topics and subscribed channel ids are combined
 * into TopicData, wrapped in refreshable loaders, and merged with the per-topic notification
 * settings into uiState. Toggling a switch subscribes or unsubscribes through the push repository,
 * and handleResult then reloads the topic so the switches match the new subscription set.
 */
package de.dradefen.audiothek.ui.notificationsettings.topic

import android.content.Intent
import android.provider.Settings
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import de.dradefen.apps.ui.compound.common.ConsumableMessagesSender
import de.dradefen.apps.ui.compound.common.refreshableDataErrorMessagesDelegate
import de.dradefen.apps.ui.compound.common.loading.refresh.refreshable
import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.functionality.notification.settings.usecases.GetRelevantPushTopicsUseCase
import de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases.SubscribeToPublisherPushChannelUseCase
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PublisherStreamGroup
import de.dradefen.audiothek.ui.notificationsettings.R
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.WhileSubscribed
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds
import androidx.lifecycle.ViewModel
import unnamed.LoadingError
import unnamed.ErrorWithCause
import unnamed.GenericCause
import unnamed.ItemData
import unnamed.MenuHolder
import unnamed.AppNavigator
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PushChannelId
import unnamed.GroupingsProvider
import unnamed.SubscribedPushChannelIdsUseCase
import unnamed.TaskResult
import unnamed.TopicData
import unnamed.DataState
import unnamed.RepositoryHolder
import unnamed.MenuError
import unnamed.MenuLoading

/**
 * Each RepositoryHolder, and the publisher use case's pushRepository, is cast to
 * PushNotificationRepositoryImpl where it is used, so a holder carrying another implementation
 * throws ClassCastException at that call.
 */
class NotificationTopicSettingsViewModel(
    getSubscribedPushChannelIds: SubscribedPushChannelIdsUseCase,
    pushSourceProvider: GroupingsProvider,
    getProgramSetSubscriptions: GetRelevantPushTopicsUseCase,
    internal val savedStateHandle: AppNavigator,
    pushRepositoryHolder: RepositoryHolder,
    private val publisherPreferences: SubscribeToPublisherPushChannelUseCase,
    private val pushSubscriptions: RepositoryHolder,
    private val pushDataSource: RepositoryHolder,
    private val topicUnsubscribeUseCase: RepositoryHolder,
    private val eventSink: ConsumableMessagesSender,
    private val programSetRepository: ProgramSetsGateway,
    savedState: SavedStateHandle,
) : ViewModel() {
    /**
     * May be null when the route has no topicId; isSubscriptionsTopic is then false and the
     * publisher lookup compares group ids against null.
     */
    private val topicId: String? = savedState["topicId"]
    val isSubscriptionsTopic = topicId == "subscriptions"
    /**
     * A missing title becomes the empty string, which every MenuHolder, MenuError and MenuLoading
     * state carries.
     */
    private val topicTitle: String = savedState["topicTitle"] ?: ""

    /**
     * The groupings are turned into a StateFlow that starts eagerly with an empty list, so combine
     * can emit before the first grouping arrives; fetch runs again with the mapped ids on every
     * emission of either source.
     */
    private val subscribedShowTopic = combine(
        pushSourceProvider.groupings().stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            emptyList()
        ),
        getSubscribedPushChannelIds(),
    ) { shows, subscribed ->
        when (val showsResponse =
            programSetRepository.fetch(shows.map { it.id })) {
            is PageLoading -> showsResponse
            is PageLoaded -> when (subscribed) {
                is PageLoading -> subscribed
                is PageError -> PageError
                is PageLoaded -> PageLoaded(
                    TopicData(
                        id = "subscriptions",
                        title = "Neue Episoden",
                        description = R.string.notification_description_topic_show_subscriptions,
                        items = (showsResponse.data as List<ProgramSet>).map {
                            // An item counts as subscribed when the subscribed list contains
                            // PushChannelId built from the program set's id.
                            val idString = it.id
                            ItemData(
                                id = idString,
                                parentTopic = "subscriptions",
                                channelName = "Neue Episoden",
                                title = it.title,
                                isSubscribed = PushChannelId(idString) in (subscribed.data as List<*>)
                            )
                        }
                    )
                )
            }
        }
    }

    /**
     * A topic is built only when both sources are loaded; otherwise a loading available-topics
     * response takes precedence over a loading subscription list, and anything else becomes
     * PageError.
     */
    private val publisherTopic = combine(
        getProgramSetSubscriptions(),
        getSubscribedPushChannelIds(),
    ) { availableResponse, subscribed ->
        if (availableResponse is PageLoaded && subscribed is PageLoaded) {
            // Takes the first group whose id equals topicId, so later groups with the same id are
            // ignored.
            val groups = (availableResponse.data as List<PublisherStreamGroup>).firstOrNull {
                it.id == topicId
            }
            if (groups != null) {
                PageLoaded(
                    TopicData(
                        id = groups.id,
                        title = groups.title,
                        description = R.string.notification_description_topic_default,
                        items = groups.streams.map { channel ->
                            ItemData(
                                id = channel.ardPushChannelId,
                                parentTopic = channel.pushTopicId,
                                channelName = channel.pushTopicTitle,
                                title = channel.channelGroupTitle,
                                isSubscribed = PushChannelId(channel.ardPushChannelId) in (subscribed.data as List<*>)
                            )
                        },
                    )
                )
            } else {
                // With no matching group the result is a loading state carrying
                // GenericCause(null), not PageError.
                PageLoading(GenericCause(null))
            }
        } else if (availableResponse is PageLoading) {
            availableResponse
        } else if (subscribed is PageLoading) {
            subscribed
        } else {
            PageError
        }
    }
    /**
     * The flow to load is chosen from isSubscriptionsTopic, a val fixed at construction, so the
     * choice stays the same for the ViewModel's lifetime; load errors are passed to eventSink
     * through the delegate.
     */
    internal val publisherRefresh = refreshable(
        this,
        onEach = eventSink.refreshableDataErrorMessagesDelegate<Any>(),
        load = { if (isSubscriptionsTopic) subscribedShowTopic else publisherTopic }
    )
    /**
     * uiState shows content only once this loader, as well as the topic loader, has reached
     * DataState.
     */
    internal val subscribedRefresh = refreshable(
        this,
        onEach = eventSink.refreshableDataErrorMessagesDelegate<Any>(),
        load = { getSubscribedPushChannelIds() }
    )

    /**
     * Content needs both loaders in DataState; otherwise a publisher error wins over a
     * subscription error, and loading is the fallback. The enabled flag uses != false, so a
     * settings map without topicId yields true. WhileSubscribed(5.seconds) keeps the upstream
     * running for five seconds after the last collector leaves.
     */
    val uiState = combine(publisherRefresh.flow, subscribedRefresh.flow, (pushRepositoryHolder.repository as PushNotificationRepositoryImpl).channelsHost.getNotificationSettingsState()) { pub, sub, settings ->
        if (pub is DataState && sub is DataState) {
            MenuHolder(
                topicTitle,
                settings.settings[topicId] != false,
                pub.data as TopicData,
                isSubscriptionsTopic,
            )
        } else if (pub is LoadingError) {
            MenuError(topicTitle = topicTitle, reason = pub.reason)
        } else if (sub is LoadingError) {
            MenuError(topicTitle = topicTitle, reason = sub.reason)
        } else {
            MenuLoading(topicTitle)
        }
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5.seconds),
        MenuLoading(topicTitle),
    )

    /**
     * Runs in viewModelScope, so a pending call is cancelled when the ViewModel is cleared.
     */
    fun onPushChannelEnabledChange(pushChannelId: String, enabled: Boolean, topic: TopicData) {
        viewModelScope.launch {
            // The subscriptions topic only changes push subscriptions, without creating a
            // notification channel.
            if (isSubscriptionsTopic) {
                if (enabled) {
                    (pushDataSource.repository as PushNotificationRepositoryImpl).subscribeToPushChannels(listOf(PushChannelId(pushChannelId)))
                        .let { handleResult(it) }
                } else {
                    (topicUnsubscribeUseCase.repository as PushNotificationRepositoryImpl).unsubscribeFromPushChannels(listOf(PushChannelId(pushChannelId)))
                        .let { handleResult(it) }
                }
            } else {
                // Enabling a publisher stream first creates a notification channel keyed by the
                // topic's id and title, and only then subscribes to the push channel.
                if (enabled) {
                    (publisherPreferences.pushRepository as PushNotificationRepositoryImpl).channelsHost.createChannel(
                        topic.id,
                        topic.title
                    )
                    publisherPreferences.pushRepository.subscribeToPushChannels(listOf(PushChannelId(pushChannelId)))
                        .let { handleResult(it) }
                } else {
                    (pushSubscriptions.repository as PushNotificationRepositoryImpl).unsubscribeFromPushChannels(listOf(PushChannelId(pushChannelId)))
                        .let { handleResult(it) }
                }
            }
        }
    }

    /** Opens the system's settings of the topic's notification channel (the push button). */
    fun openPushSettings(topicId: String) {
        // The context comes from the channels host, so startActivity is not called on an Activity.
        val context = (publisherPreferences.pushRepository as PushNotificationRepositoryImpl).channelsHost.context
        // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
        // EXTRA_CHANNEL_ID receives the topic id, the same key that createChannel uses for
        // publisher topics.
        context.startActivity(
            Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .putExtra(Settings.EXTRA_CHANNEL_ID, topicId)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
        )
    }

    /**
     * Only a PageLoading result reaches the event sink, wrapped as ErrorWithCause. The topic is
     * loaded again either way, so its switches show the subscriptions as they now stand.
     */
    private fun handleResult(result: TaskResult) {
        (result as? PageLoading)?.let { eventSink.send(ErrorWithCause(it.cause)) }
        // Refreshes only the topic loader, and does so after every result, whether or not a
        // message was sent.
        publisherRefresh.refresh()
    }
}

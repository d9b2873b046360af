package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import unnamed.PushChannelId
import unnamed.PushNotificationRepository

/**
 * Marks the publisher as favorite if it isn't one yet and subscribes to the push channel of the message.
 */
class SubscribeToPublisherPushChannelUseCase @Inject constructor(
    val pushRepository: PushNotificationRepository,
    private val preferencesRepository: PublisherUserPreferencesRepository
) : PublisherPreferencesUseCase {

    suspend operator fun invoke(message: Publisher, publisherId: String, streamId: String) = run {
        // The check keeps an already favorited publisher from being toggled, so the call only ever
        // adds a favorite.
        if(!(preferencesRepository.getPublisher(publisherId).first() as Boolean)){
            preferencesRepository.toggleFavorite(publisherId, streamId)
        }

        with(pushRepository as PushNotificationRepositoryImpl) {
            subscribeFromMessage(message)
        }
    }

    /** A page's push toggle: subscribing creates the channel's notification channel first, as the topic settings do. */
    override suspend fun togglePushSubscription(channel: Publisher, subscribe: Boolean) {
        with(pushRepository as PushNotificationRepositoryImpl) {
            if (subscribe) subscribeFromMessage(channel) else unsubscribeFromPushChannels(listOf(PushChannelId(channel.ardPushChannelId)))
        }
    }
}

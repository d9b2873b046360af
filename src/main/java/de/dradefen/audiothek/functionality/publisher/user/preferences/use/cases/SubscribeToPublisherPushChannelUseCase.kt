package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import unnamed.PushMessage
import unnamed.PushNotificationRepository

/**
 * Marks the publisher as favorite if it isn't one yet and subscribes to the push channel of the message.
 */
class SubscribeToPublisherPushChannelUseCase @Inject constructor(
    private val pushRepository: PushNotificationRepository,
    private val preferencesRepository: PublisherUserPreferencesRepository
) {

    suspend operator fun invoke(message: PushMessage, publisherId: String, streamId: String) = run {
        // The check keeps an already favorited publisher from being toggled, so the call only ever
        // adds a favorite.
        if(!preferencesRepository.getPublisher(publisherId).first()){
            preferencesRepository.toggleFavorite(streamId, publisherId)
        }

        with(pushRepository as PushNotificationRepositoryImpl) {
            subscribeFromMessage(message)
        }
    }
}

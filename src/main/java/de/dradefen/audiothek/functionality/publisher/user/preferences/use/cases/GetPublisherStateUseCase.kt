package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl

/** The state of a livestream's publisher (see [getPublisherStateFlow]). */
internal class GetPublisherStateUseCase(
    val pushRepository: PushNotificationRepositoryImpl,
    val preferencesRepository: PublisherUserPreferencesRepository,
) {
    operator fun invoke(publisherId: String?, livestreamId: String) = getPublisherStateFlow(publisherId, livestreamId, this)
}

package de.dradefen.audiothek.functionality.publisher.user.preferences.use.cases

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.PageLoaded
import unnamed.PublisherSubscriptionSource
import unnamed.PublisherWithChannels

/** The state of a livestream's publisher (see [getPublisherStateFlow]). */
internal class GetPublisherStateUseCase(
    val pushRepository: PushNotificationRepositoryImpl,
    val preferencesRepository: PublisherUserPreferencesRepository,
) : PublisherSubscriptionSource {
    operator fun invoke(publisherId: String?, livestreamId: String) = getPublisherStateFlow(publisherId, livestreamId, this)

    /** A page's publisher is subscribed while one of its push channels is active (a page without publisher: never). */
    override fun observe(publisherId: String?): Flow<Boolean> = if (publisherId == null) flowOf(false) else
        invoke(publisherId, "").map { state -> ((state as? PageLoaded)?.data as? PublisherWithChannels)?.activeChannels?.isNotEmpty() == true }
}

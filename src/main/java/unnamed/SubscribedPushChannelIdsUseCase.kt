package unnamed

import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import kotlinx.coroutines.flow.Flow

/** The ids of the push channels subscribed to, as the push service reports them (loading, then its result). */
class SubscribedPushChannelIdsUseCase(@JvmField val repository: PushNotificationRepository) {
    fun subscribedChannelIds(): Flow<PageState> = (repository as PushNotificationRepositoryImpl).subscriptions

    operator fun invoke() = subscribedChannelIds()

    fun execute() = subscribedChannelIds()
}

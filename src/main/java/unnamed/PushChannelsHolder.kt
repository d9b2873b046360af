package unnamed

import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** The subscribed push channels as show keys (a show's push channel id is the show id). */
class PushChannelsHolder(private val repository: PushNotificationRepository) {
    fun channels(): Flow<List<UrlUtils>> =
        (repository as PushNotificationRepositoryImpl).subscribedPushChannelIds.map { ids -> ids.map { UrlUtils(it.value) } }
}

package unnamed

import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import de.dradefen.audiothek.functionality.pushnotifications.data.PushTopicsFlow
import kotlinx.coroutines.flow.Flow

/** The push topics on offer, grouped for display (loading, then the topics or the error of the call). */
class PushTopicsUseCase(@JvmField val repository: PushNotificationRepository) {
    fun pushTopics(): Flow<PageState> = PushTopicsFlow((repository as PushNotificationRepositoryImpl).playoutApi.getPushTopics())
}

package unnamed

import androidx.lifecycle.SavedStateHandle
import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl

/** The push subscription of the show whose id the view model's saved state holds ("showId"). */
class PushRepository(private val repository: PushNotificationRepository, private val handle: SavedStateHandle) {
    suspend fun setSubscribed(enabled: Boolean): TaskResult {
        val push = repository as PushNotificationRepositoryImpl
        val channels = listOf(PushChannelId(handle.get<String>("showId")!!))
        return if (enabled) push.subscribeToPushChannels(channels) else push.unsubscribeFromPushChannels(channels)
    }
}

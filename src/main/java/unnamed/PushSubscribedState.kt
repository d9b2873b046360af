package unnamed

import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl
import kotlinx.coroutines.channels.SendChannel

/** Whether the device lets the app's push notifications show (the show settings' push switch waits for it). */
data class PushSubscribedState(val isSubscribed: Boolean)

/** The effect that asks the user to allow notifications. */
object PushPermissionRequest

suspend fun <T> sendEffect(channel: SendChannel<T>, effect: T) = channel.send(effect)

/** Subscribes the push service to channels: its [repository] saves them. */
class SubscribePushChannelUseCase(@JvmField val repository: PushChannelsStore)

/** The push channels subscribed to at the push service. */
class PushChannelsStore(private val push: PushNotificationRepository) {
    suspend fun save(channels: List<PushChannelId>): TaskResult = (push as PushNotificationRepositoryImpl).subscribeToPushChannels(channels)
}

package unnamed

import de.dradefen.audiothek.functionality.pushnotifications.data.PushNotificationRepositoryImpl

/** One of the app's repositories, handed to a view model that reads it as its own type. */
class RepositoryHolder(@JvmField val repository: Any) {
    /** The show settings' push switched off: the push service drops the show's channel. */
    suspend fun registerDevice(showId: String): TaskResult =
        (repository as PushNotificationRepositoryImpl).unsubscribeFromPushChannels(listOf(PushChannelId(showId)))
}

/*
 * Declares the app's notification operations without implementing them. The background-worker
 * notification is returned as a Notification for the caller to use, the two download results take
 * only a flag for whether the app is in the foreground, and the three update methods are suspend
 * functions.
 */
package unnamed

import android.app.Notification
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget

/** Posts the app's notifications: the background workers' one, chat messages, publisher pushes and new episodes of subscribed shows. */
interface NotificationHelper {
    fun buildBackgroundWorkerNotification(): Notification

    fun showDownloadCompleted(isAppInForeground: Boolean)

    fun showDownloadError(isAppInForeground: Boolean)

    suspend fun updateNewChatMessageNotification(id: String, title: String, content: String, publisher: Publisher3, iconUrl: String?)

    /**
     * A publisher push may carry a deep link, given as a nullable PublisherSubTarget and a
     * nullable parameter string, next to the publisher's id, name, logo and channel.
     */
    @Suppress("LongParameterList")
    suspend fun updatePublisherNotification(
        id: String,
        title: String,
        content: String,
        iconUrl: String?,
        publisherId: String,
        publisherName: String,
        publisherLogo16x9LightSVG: String,
        channel: String,
        deepLinkTarget: PublisherSubTarget?,
        deepLinkParam: String?,
    )

    suspend fun updateShowSubscriptionNotification(title: String, content: String, iconUrl: String?, episodeId: String, deepLinkParam: String?)
}

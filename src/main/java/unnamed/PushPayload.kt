package unnamed

import android.graphics.Color
import com.google.firebase.messaging.RemoteMessage

/**
 * One push message as the push SDK handles it: the notification part that is shown and the data
 * part ([values]) that the app's parsers read. Built from the message the messaging library
 * delivers.
 */
data class PushPayload(
    val messageId: String?,
    val deliveryId: String?,
    val channelId: String?,
    val smallIconKey: String?,
    val imageUrl: String?,
    val titleKey: String?,
    val titleArgs: List<String>?,
    val title: String?,
    val bodyKey: String?,
    val bodyArgs: List<String>?,
    val body: String?,
    val subtitle: String?,
    val silent: Boolean,
    val color: Long?,
    val clickAction: String?,
    val clickUrl: String?,
    val values: HashMap<String, String>,
    val extras: Map<String, String> = emptyMap(),
) {
    /** Names the shown notification, so a later message with the same id replaces it. */
    val id: String get() = messageId ?: deliveryId ?: values.hashCode().toString()

    val titleFallback: String? get() = title

    val bodyFallback: String? get() = body

    companion object {
        fun from(message: RemoteMessage): PushPayload {
            val data = HashMap(message.data)
            val notification = message.notification
            return PushPayload(
                messageId = message.messageId,
                deliveryId = data["deliveryId"],
                channelId = notification?.channelId ?: data["channelId"],
                smallIconKey = notification?.icon ?: data["icon"],
                imageUrl = notification?.imageUrl?.toString() ?: data["imageUrl"],
                titleKey = notification?.titleLocalizationKey,
                titleArgs = notification?.titleLocalizationArgs?.toList(),
                title = notification?.title ?: data["title"],
                bodyKey = notification?.bodyLocalizationKey,
                bodyArgs = notification?.bodyLocalizationArgs?.toList(),
                body = notification?.body ?: data["body"],
                subtitle = data["subtitle"],
                silent = data["silent"].toBoolean(),
                color = (notification?.color ?: data["color"])?.let { Color.parseColor(it).toLong() },
                clickAction = notification?.clickAction ?: data["clickAction"],
                clickUrl = notification?.link?.toString() ?: data["clickUrl"],
                values = data,
            )
        }
    }
}

package unnamed

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PushNotificationType
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget
import de.dradefen.audiothek.functionality.pushnotifications.entities.PushNotification.PublisherSubTarget.SubTargetType

/**
 * A push notification as JSON: its fields and its kind under "type" (a [PushNotificationType] name); a publisher
 * push's target carries its kind under "type" too (a [SubTargetType]'s serialized name).
 */
val pushNotificationAdapter by lazy {
    Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(PushNotification::class.java, "type")
                .withSubtype(PushNotification.NewSubscriptionEpisode::class.java, PushNotificationType.NEW_SUBSCRIPTION_EPISODE.name)
                .withSubtype(PushNotification.Publisher::class.java, PushNotificationType.PUBLISHER.name)
                .withSubtype(PushNotification.MessiChatMessage::class.java, PushNotificationType.CHAT_MESSAGE.name),
        )
        .add(
            PolymorphicJsonAdapterFactory.of(PublisherSubTarget::class.java, "type")
                .withSubtype(PublisherSubTarget.Link::class.java, SubTargetType.LINK.serializedName)
                .withSubtype(PublisherSubTarget.PermanentLivestream::class.java, SubTargetType.PERMANENT_LIVESTREAM.serializedName)
                .withSubtype(PublisherSubTarget.EventLivestream::class.java, SubTargetType.EVENT_LIVESTREAM.serializedName),
        )
        .build()
        .adapter(PushNotification::class.java)
}

/** The push notification [json] holds; throws when it is not one. */
fun parsePushNotification(json: String): PushNotification? = pushNotificationAdapter.fromJson(json)

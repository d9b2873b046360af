/*
 * Models the app's push notification payloads as a closed set of three kinds: chat messages, new
 * episodes of subscribed shows, and publisher messages. Each kind reports what it is through a
 * fixed type value. Most of the classes have Moshi adapters generated for JSON. A publisher
 * message may carry an optional sub-target, which is itself one of three kinds, each with its own
 * text name.
 */
package de.dradefen.audiothek.functionality.pushnotifications.entities

import com.squareup.moshi.JsonClass

sealed interface PushNotification {
    val type: PushNotificationType

    @JsonClass(generateAdapter = true)
    data class MessiChatMessage(
        val deliveryId: String?,
        val publisherUrn: String,
        val title: String,
        val body: String,
        val text: String,
        val id: String,
        val timestamp: Long,
        val url: String?,
        val mediaMessageType: MessiMessageType,
        val imageWidth: Int?,
        val imageHeight: Int?
    ) : PushNotification {
        /**
         * The type is declared in the class body, not the constructor, so it is fixed for each
         * class and is left out of equals, hashCode and copy.
         */
        override val type = PushNotificationType.CHAT_MESSAGE
    }

    /**
     * No adapter is generated for this enum, so Moshi's built-in enum handling applies, and it
     * matches values by constant name.
     */
    @JsonClass(generateAdapter = false)
    enum class MessiMessageType {
        VOICE, IMAGE, TEXT
    }

    @JsonClass(generateAdapter = true)
    data class NewSubscriptionEpisode(
        val deliveryId: String?,
        val title: String,
        val body: String,
        val imageUrl: String?,
        val episodeId: String,
        val showId: String
    ) : PushNotification {
        override val type = PushNotificationType.NEW_SUBSCRIPTION_EPISODE
    }

    @JsonClass(generateAdapter = true)
    data class Publisher(
        val deliveryId: String?,
        val messageId: String,
        val title: String,
        val body: String,
        val imageUrl: String?,
        val publisherId: String,
        val publisherTitle: String,
        val publisherLogoUrl: String,
        val pushTopicId: String,
        val pushTopicTitle: String,
        val target: PublisherSubTarget?
    ) : PushNotification {
        override val type = PushNotificationType.PUBLISHER
    }

    sealed interface PublisherSubTarget {
        val type: SubTargetType

        @JsonClass(generateAdapter = true)
        data class EventLivestream(val eventLivestreamId: String) : PublisherSubTarget {
            override val type = SubTargetType.EVENT_LIVESTREAM
        }

        @JsonClass(generateAdapter = true)
        data class Link(val linkUrl: String) : PublisherSubTarget {
            override val type = SubTargetType.LINK
        }

        @JsonClass(generateAdapter = true)
        data class PermanentLivestream(val permanentLivestreamId: String) : PublisherSubTarget {
            override val type = SubTargetType.PERMANENT_LIVESTREAM
        }

        /**
         * serializedName holds the hyphenated text form of each kind. For example,
         * PERMANENT_LIVESTREAM maps to "permanent-livestream".
         */
        enum class SubTargetType(val serializedName: String) {
            LINK("link"), PERMANENT_LIVESTREAM("permanent-livestream"), EVENT_LIVESTREAM("event-livestream")
        }
    }

    /**
     * There is one constant for each PushNotification class, and each class returns its constant
     * as its type.
     */
    enum class PushNotificationType {
        NEW_SUBSCRIPTION_EPISODE, PUBLISHER, CHAT_MESSAGE
    }
}

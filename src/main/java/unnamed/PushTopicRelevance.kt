package unnamed

import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher

/** A push channel is relevant to the user when it is subscribed to ([subscribedIds]) or its publisher is a favourite. */
fun isRelevantPushTopic(topic: Publisher, subscribedIds: List<*>, favoritePublisherIds: List<PublisherId>) =
    PushChannelId(topic.ardPushChannelId) in subscribedIds || favoritePublisherIds.any { it.publisherId == topic.publisherId }

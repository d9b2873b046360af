package de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi

/** A push topic ([id] its push topic id) with its channels, as [PushTopicsMapper] builds it. */
data class PublisherStreamGroup(val id: String, val title: String, val streams: List<Publisher>)

/** One push channel of a topic, of the publisher [publisherId]. */
data class Publisher(
    val ardPushChannelId: String,
    val pushTopicId: String,
    val pushTopicTitle: String,
    val channelGroupTitle: String,
    val publisherId: String,
)

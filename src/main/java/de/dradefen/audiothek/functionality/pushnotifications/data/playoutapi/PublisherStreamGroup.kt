package de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi

/** A push topic ([id] its push topic id) with its channels, as [PushTopicsMapper] builds it. */
data class PublisherStreamGroup(val id: String, val title: String, val streams: List<Publisher>)

/** One push channel of a topic: [id] is its push channel id, [name] the publisher it belongs to. */
data class Publisher(
    val id: String,
    val pushTopicId: String,
    val pushTopicTitle: String,
    val channelGroupTitle: String,
    val name: String,
)

package unnamed

import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.Publisher
import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PublisherStreamGroup

/** A push topic's kind: a publisher's topic (all its channels of one publisher) or a program topic (several publishers'). */
enum class PushTopicType {
    PUBLISHER, PROGRAM;

    companion object {
        fun of(topic: PublisherStreamGroup) = if (topic.streams.distinctBy { it.publisherId }.size <= 1) PUBLISHER else PROGRAM
    }
}

/** Puts the channels of a topic into their groups for display, the groups in the order they first occur. */
object PushTopicGrouping {
    /** A publisher's channels are grouped by their channel group title. */
    val publisherGroup: (Publisher) -> String = { it.channelGroupTitle }

    /** A program topic's channels are grouped by their publisher. */
    val programGroup: (Publisher) -> String = { it.publisherId }

    /** Each topic of [type] with its channels grouped by [groupOf]; the other topics as they are. */
    fun group(topics: List<PublisherStreamGroup>, type: PushTopicType, groupOf: (Publisher) -> String) = topics.map { topic ->
        if (PushTopicType.of(topic) == type) topic.copy(streams = topic.streams.groupBy(groupOf).values.flatten()) else topic
    }
}

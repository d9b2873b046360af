/*
 * Turns the playout API's push topics into the app's PublisherStreamGroup list. Each topic becomes
 * one group, and that group holds one Publisher for each of the topic's push channels.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi

import de.dradefen.apps.functionality.shared.playout.api.model.PushTopicNetwork

object PushTopicsMapper {

    fun map(list: List<PushTopicNetwork>): List<PublisherStreamGroup> {
        // Both levels keep their input order, and an empty list maps to an empty list. Fields are
        // copied one to one, so nullability follows the network model.
        return list.map { topic ->
            PublisherStreamGroup(
                id = topic.pushTopicId,
                title = topic.title,
                streams = topic.pushChannels.map { stream ->
                    Publisher(
                        ardPushChannelId = stream.ardPushChannelId,
                        pushTopicId = stream.pushTopicId,
                        pushTopicTitle = stream.pushTopicTitle,
                        channelGroupTitle = stream.channelGroupTitle,
                        publisherId = stream.publisherId
                    )
                }
            )
        }
    }
}

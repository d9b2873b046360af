/*
 * Merges two page states into one. When both the publisher stream groups and the full topic list
 * are loaded, it returns a PageLoaded with only the groups and streams that isRelevantPushTopic
 * accepts against that topic list and pushTopicEntries. Otherwise a loading input is passed
 * through, with the groups state checked first, and every other combination becomes PageError.
 */
package de.dradefen.audiothek.functionality.notification.settings.usecases

import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PublisherStreamGroup
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState
import unnamed.PublisherId
import unnamed.isRelevantPushTopic

class RelevantPushTopicsCombiner {

    suspend operator fun invoke(
            pushTopicEntries: List<PublisherId>,
            publisherStreamGroupsState: PageState,
            allTopicsState: PageState
    ): PageState =
            when {
                // Filtering runs only when both inputs are loaded. If neither has failed yet, the
                // result stays PageError.
                publisherStreamGroupsState is PageLoaded && allTopicsState is PageLoaded -> {
                    // Keep only groups with at least one relevant stream, and only their relevant streams
                    val relevantPublishers = (publisherStreamGroupsState.data as Iterable<PublisherStreamGroup>)
                            .filter {
                                // isRelevantPushTopic runs here until the first match in each
                                // group, then again for every stream in the map step, so it must
                                // give the same answer for the same inputs.
                                it.streams.any { topic ->
                                    isRelevantPushTopic(topic, allTopicsState.data as List<*>, pushTopicEntries)
                                }
                            }
                            .map { group ->
                                PublisherStreamGroup(
                                        id = group.id,
                                        title = group.title,
                                        streams = group.streams.filter {
                                            isRelevantPushTopic(it, allTopicsState.data as List<*>, pushTopicEntries)
                                        }
                                )
                            }
                    PageLoaded(relevantPublishers)
                }
                // If both inputs are loading, the groups state is the one returned; groups loading
                // with topics PageError also yields loading.
                publisherStreamGroupsState is PageLoading -> publisherStreamGroupsState
                allTopicsState is PageLoading -> allTopicsState
                else -> PageError
            }
}

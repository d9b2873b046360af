/*
 * Adapts a page-state flow of publisher stream groups into a flow of grouped push topics. Loading
 * and error states pass through unchanged. A loaded list is grouped first by publisher and then by
 * program, and the result is re-emitted as a new PageLoaded.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data

import de.dradefen.audiothek.functionality.pushnotifications.data.playoutapi.PublisherStreamGroup
import kotlinx.coroutines.flow.FlowCollector

import unnamed.PageError
import unnamed.PageLoading
import unnamed.PageLoaded
import unnamed.PageState
import unnamed.PushTopicGrouping
import unnamed.PushTopicType

class TopicListCollector(
    private val upstream: FlowCollector<PageState>
) : FlowCollector<Any> {
    /**
     * Both casts are unchecked. A value that is not a PageState, or loaded data of another type,
     * fails here or later during grouping.
     */
    override suspend fun emit(value: Any) {
        val state = value as PageState
        when (state) {
            is PageLoading,
            PageError -> upstream.emit(state)

            is PageLoaded -> {
                val recommendedTopics = state.data as List<PublisherStreamGroup>
                val publisherTopics = PushTopicGrouping.group(
                    recommendedTopics,
                    PushTopicType.PUBLISHER,
                    PushTopicGrouping.publisherGroup
                )
                // The program grouping works on the output of the publisher grouping, so swapping
                // the two calls changes the resulting structure.
                val topics = PushTopicGrouping.group(
                    publisherTopics,
                    PushTopicType.PROGRAM,
                    PushTopicGrouping.programGroup
                )
                upstream.emit(PageLoaded(topics))
            }
        }
    }
}

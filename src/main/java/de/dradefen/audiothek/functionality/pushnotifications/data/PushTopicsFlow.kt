/*
 * Each collect re-collects the upstream flow and hands its page states to a TopicListCollector
 * wrapping the caller's collector.
 */
package de.dradefen.audiothek.functionality.pushnotifications.data

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import unnamed.PageState

class PushTopicsFlow(
    private val upstream: Flow<PageState>
): Flow<PageState> {
    override suspend fun collect(collector: FlowCollector<PageState>) {
        upstream.collect(TopicListCollector(collector))
    }
}

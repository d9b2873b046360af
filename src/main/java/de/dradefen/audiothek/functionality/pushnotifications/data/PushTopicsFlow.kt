package de.dradefen.audiothek.functionality.pushnotifications.data

import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class PushTopicsFlow(
    private val upstream: lv3
): lv3 {
    /**
     * Every collector is wrapped in a TopicListCollector before the upstream flow is collected.
     */
    override suspend fun collect(collector: nv3) {
        upstream.collect(TopicListCollector(collector))
    }
}

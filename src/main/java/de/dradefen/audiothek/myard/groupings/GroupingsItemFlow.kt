package de.dradefen.audiothek.myard.groupings

import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class GroupingsItemFlow(
    upstream: lv3<Any?>,
    val viewModel: GroupingsViewModel,
) : lv3<Any?> {
    val upstream: lv3<Any?> = upstream

    override suspend fun collect(collector: nv3<Any?>) {
        // Every upstream state is mapped by GroupingsItemCollector before reaching the collector.
        upstream.collect(GroupingsItemCollector(collector, viewModel))
    }
}

/*
 * Wraps an upstream flow so that each collection sends its values through a new
 * GroupingsItemCollector bound to the given view model.
 */
package de.dradefen.audiothek.myard.groupings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GroupingsItemFlow(
    upstream: Flow<Any?>,
    val viewModel: GroupingsViewModel,
) : Flow<Any?> {
    val upstream: Flow<Any?> = upstream

    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(GroupingsItemCollector(collector, viewModel))
    }
}

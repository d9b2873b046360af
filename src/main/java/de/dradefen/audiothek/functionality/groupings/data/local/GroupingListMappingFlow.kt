/*
 * Adapts a flow of entity lists into a flow of domain grouping lists using
 * GroupingListMappingCollector.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Grouping
import unnamed.GroupingEntity
import kotlinx.coroutines.flow.Flow

class GroupingListMappingFlow(
    @JvmField val source: Flow<List<GroupingEntity>>
) : Flow<List<Grouping>> {
    override suspend fun collect(collector: FlowCollector<List<Grouping>>) {
        // Each collect call collects the source again, wrapping the given collector.
        source.collect(GroupingListMappingCollector(collector))
    }
}

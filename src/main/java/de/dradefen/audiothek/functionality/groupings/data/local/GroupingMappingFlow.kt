/*
 * Exposes a nullable grouping entity flow as a nullable domain grouping flow through
 * GroupingMappingCollector.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Grouping
import unnamed.GroupingEntity
import kotlinx.coroutines.flow.Flow

class GroupingMappingFlow(
    @JvmField val source: Flow<GroupingEntity?>
) : Flow<Grouping?> {
    override suspend fun collect(collector: FlowCollector<Grouping?>) {
        // Values arrive in source order, with one mapped emission for each source emission.
        source.collect(GroupingMappingCollector(collector))
    }
}

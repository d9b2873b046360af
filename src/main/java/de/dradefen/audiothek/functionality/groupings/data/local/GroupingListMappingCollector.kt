/*
 * Maps each emitted entity list to domain groupings and forwards the result.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Grouping
import unnamed.GroupingEntity
import unnamed.toDomainModel

class GroupingListMappingCollector(
    @JvmField val downstream: FlowCollector<List<Grouping>>
) : FlowCollector<List<GroupingEntity>> {
    override suspend fun emit(value: List<GroupingEntity>) {
        // Order and size are kept, so an empty list emits an empty list.
        downstream.emit(value.map { it.toDomainModel() })
    }
}

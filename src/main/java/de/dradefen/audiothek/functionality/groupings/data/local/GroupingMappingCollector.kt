/*
 * Maps each nullable grouping entity to its domain model and forwards it downstream.
 */
package de.dradefen.audiothek.functionality.groupings.data.local

import kotlinx.coroutines.flow.FlowCollector
import unnamed.Grouping
import unnamed.GroupingEntity
import unnamed.toDomainModel

class GroupingMappingCollector(
    @JvmField val downstream: FlowCollector<Grouping?>
) : FlowCollector<GroupingEntity?> {
    override suspend fun emit(value: GroupingEntity?) {
        // Null passes through as null rather than being dropped.
        downstream.emit(value?.toDomainModel())
    }
}

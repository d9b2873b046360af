/*
 * Maps groupingDao's grouping stream to a Boolean flow, true whenever an emitted grouping is
 * non-null.
 */
package de.dradefen.audiothek.functionality.groupings.use.cases

import de.dradefen.audiothek.functionality.groupings.data.local.GroupingMappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasGroupingFlow(
    private val groupingDao: GroupingMappingFlow,
) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collection starts a fresh groupingDao collection.
        return groupingDao.collect(HasGroupingCollector(collector))
    }

}

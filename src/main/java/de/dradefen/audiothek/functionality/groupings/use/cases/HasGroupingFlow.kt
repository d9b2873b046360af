package de.dradefen.audiothek.functionality.groupings.use.cases

import de.dradefen.audiothek.functionality.groupings.data.local.GroupingMappingFlow
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class HasGroupingFlow(
    private val groupingDao: GroupingMappingFlow,
) : lv3<Boolean> {

    override suspend fun collect(collector: nv3<Boolean>) {
        // Every entity the dao flow emits reaches collector as a presence Boolean.
        return groupingDao.collect(HasGroupingCollector(collector))
    }

}

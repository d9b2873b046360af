package de.dradefen.audiothek.functionality.groupings.use.cases

import unnamed.GroupingEntity
import kotlinx.coroutines.flow.Flow as lv3
import kotlinx.coroutines.flow.FlowCollector as nv3

class HasGroupingFlow(
    private val groupingDao: lv3<GroupingEntity?>,
) : lv3<Boolean> {

    override suspend fun collect(collector: nv3<Boolean>) {
        // Every entity the dao flow emits reaches collector as a presence Boolean.
        return groupingDao.collect(HasGroupingCollector(collector))
    }

}

package de.dradefen.audiothek.functionality.groupings.use.cases

import unnamed.GroupingEntity
import kotlinx.coroutines.flow.FlowCollector as nv3

class HasGroupingCollector(private val upstream: nv3<Boolean>) :
    nv3<GroupingEntity?> {
    override suspend fun emit(value: GroupingEntity?) {
        // Any non-null entity counts as present; null maps to false.
        val hasUpdate = value != null
        upstream.emit(hasUpdate)
    }

}

package de.dradefen.audiothek.functionality.groupings.use.cases

import unnamed.Grouping
import kotlinx.coroutines.flow.FlowCollector as nv3

class HasGroupingCollector(private val upstream: nv3<Boolean>) :
    nv3<Grouping?> {
    override suspend fun emit(value: Grouping?) {
        // Any non-null grouping counts as present; null maps to false.
        val hasUpdate = value != null
        upstream.emit(hasUpdate)
    }

}

package de.dradefen.audiothek.functionality.groupings.use.cases

import unnamed.Grouping
import kotlinx.coroutines.flow.FlowCollector

class HasGroupingCollector(private val upstream: FlowCollector<Boolean>) :
    FlowCollector<Grouping?> {
    override suspend fun emit(value: Grouping?) {
        // Any non-null grouping counts as present; null maps to false.
        val hasUpdate = value != null
        upstream.emit(hasUpdate)
    }

}

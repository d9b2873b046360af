package de.dradefen.audiothek.feature.grouping.badge.migration

import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import kotlinx.coroutines.flow.Flow as ValueSource

class FilteredBadgeFlow(
    val source: UnbadgedItemFlow,
) : ValueSource<Any?> {
    override suspend fun collect(collector: ValueCollector<Any?>) {
        // Wraps the downstream collector so it receives only non-empty item lists.
        source.collect(NonEmptyListCollector(collector))
    }
}

package de.dradefen.audiothek.feature.grouping.badge.migration

import kotlinx.coroutines.flow.FlowCollector as ValueCollector
import unnamed.ValueSource

class FilteredBadgeFlow(
    val source: UnbadgedItemFlow,
) : ValueSource {
    override suspend fun f(collector: ValueCollector<Any?>) {
        // Wraps the downstream collector so it receives only non-empty item lists.
        source.f(NonEmptyListCollector(collector))
    }
}

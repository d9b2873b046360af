package de.dradefen.audiothek.feature.grouping.badge.migration

import de.dradefen.audiothek.functionality.groupings.data.local.GroupingListMappingFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream flow and hands each item to an [UnbadgedItemCollector]
 * that forwards the transformed values to the downstream collector.
 */
class UnbadgedItemFlow(
    @JvmField val repository: GroupingListMappingFlow,
    @JvmField val source: MigrateGroupingBadgesUseCase,
) : Flow<Any?> {
    /**
     * Each collection of this flow starts a new collection of repository with a fresh
     * UnbadgedItemCollector, so no state is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        repository.collect(UnbadgedItemCollector(collector, source))
    }
}

/*
 * Keeps only the groupings that have no badge and whose UrlUtils-wrapped id is not in
 * owner.migratedIds, then forwards that list.
 */
package de.dradefen.audiothek.feature.grouping.badge.migration

import unnamed.Grouping as GroupingItem
import unnamed.UrlUtils
import kotlinx.coroutines.flow.FlowCollector

class UnbadgedItemCollector(
    val delegate: FlowCollector<Any?>,
    val owner: MigrateGroupingBadgesUseCase,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val filtered = (value as List<GroupingItem>).filter {
            it.badge == null && UrlUtils(it.id) !in owner.migratedIds
        }

        // Emits even an empty list; FilteredBadgeFlow drops those downstream.
        delegate.emit(filtered)
    }
}

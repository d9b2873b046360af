/*
 * Runs the grouping badge migration: groupings observed from the badge repository pass through
 * unbadged-item filtering and empty-list dropping, then reach a BadgeMigrationCollector.
 */
package de.dradefen.audiothek.feature.grouping.badge.migration

import kotlinx.coroutines.flow.catch
import unnamed.AppLoggers
import unnamed.BadgeMigrationCollector
import kotlinx.coroutines.CoroutineScope
import unnamed.logThrowable

internal class GroupingBadgeMigration(private val owner: MigrateGroupingBadgesUseCase) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // catch handles only failures upstream of it, so exceptions thrown inside
        // BadgeMigrationCollector still reach the caller.
        FilteredBadgeFlow(
            UnbadgedItemFlow(
                owner.badgeRepository.observeGroupings(), // this is the GroupingListMappingFlow
                owner
            )
        ).catch { cause ->
            AppLoggers.logThrowable(cause, message = "MigrateGroupingBadgesUseCase failed")
        }.collect(BadgeMigrationCollector(owner, 0.toByte()))
    }
}

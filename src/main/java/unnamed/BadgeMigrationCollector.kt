package unnamed

import de.dradefen.audiothek.feature.grouping.badge.migration.MigrateGroupingBadgesUseCase
import kotlinx.coroutines.flow.FlowCollector

/**
 * Takes the groupings the badge migration found without a badge and marks them as migrated in [owner], so each is
 * handled once. The grouping table has no badge column, so there is no badge to write. [kind] is the use it serves:
 * 0, the grouping badge migration.
 */
class BadgeMigrationCollector(private val owner: MigrateGroupingBadgesUseCase, private val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        (value as List<Grouping>).forEach { owner.migratedIds.add(UrlUtils(it.id)) }
    }
}

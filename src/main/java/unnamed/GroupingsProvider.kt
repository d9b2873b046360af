package unnamed

import de.dradefen.audiothek.functionality.groupings.data.local.GroupingListMappingFlow
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow

/** The groupings, from the local groupings data source. */
class GroupingsProvider(@JvmField val dataSource: GroupingsLocalDataSourceImpl) {
    /** The stored groupings (the shows the user subscribed to), again on each change. */
    fun groupings(): Flow<List<GroupingEntity>> = dataSource.database.observeAll()

    /** The stored grouping [id], null while there is none, again on each change. */
    fun observe(id: String): Flow<GroupingEntity?> = dataSource.database.groupingFlow(id)

    /** Stores [entity] in place of the grouping with its id. */
    fun update(entity: GroupingEntity) = dataSource.upsertGrouping(entity)

    /** The stored groupings as the app's groupings, as the grouping badge migration reads them. */
    fun observeGroupings() = GroupingListMappingFlow(groupings())
}

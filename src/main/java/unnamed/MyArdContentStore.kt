package unnamed

import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.functionality.groupings.data.local.GroupingsLocalDataSourceImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/** The shows the user subscribed to (the groupings) that have added an episode since the user last saw them. */
class MyArdContentStore(private val groupings: GroupingsLocalDataSourceImpl, private val gateway: ProgramSetsGateway) {
    /** [PageLoaded] with those shows' ids as [PageData], again when the subscriptions change. */
    @Suppress("UNCHECKED_CAST")
    val pageState: Flow<PageState> = (groupings.getAll() as Flow<List<GroupingEntity>>).flatMapLatest { rows ->
        flow {
            emit(PageError)
            val result = gateway.fetch(rows.map { it.id })
            if (result !is PageLoaded) {
                emit(result)
                return@flow
            }
            // A show never seen counts as not new.
            val lastSeen = rows.mapNotNull { row -> row.lastSeen?.let { row.id to it } }.toMap()
            val newIds = (result.data as List<ProgramSet>).filter { show ->
                val seen = lastSeen[show.id] ?: return@filter false
                val added = DateFormatting.parseIso8601(show.lastUpdate) ?: return@filter false
                added.time > seen
            }.map { it.id }
            emit(PageLoaded(PageData(newIds.toSet())))
        }
    }
}

data class PageData(val contentIds: Set<String>)

package de.dradefen.audiothek.functionality.groupings.data.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.time.Instant
import unnamed.GroupingEntity
import unnamed.ShowTimestamp

/**
 * The stored groupings as the subscribed shows' dates (NewEpisodeFlow, ShowIdFlow): each show's id and when the user
 * last saw it, else when it was synced; the groupings hold no show dates, so publishedAt stays null.
 */
class ShowTimestampsFlow(private val source: Flow<List<GroupingEntity>>) : Flow<List<ShowTimestamp>> {
    override suspend fun collect(collector: FlowCollector<List<ShowTimestamp>>) = source.collect { groupings ->
        collector.emit(groupings.map { ShowTimestamp(it.id, Instant.fromEpochMilliseconds(it.lastSeen ?: it.syncedAt), null) })
    }
}

package de.dradefen.audiothek.myard.groupings

import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlin.time.Instant
import unnamed.DateFormatting
import unnamed.GenericCause
import unnamed.GroupingEntity
import unnamed.GroupingsProvider
import unnamed.NewEpisodeData
import unnamed.ShowTimestamp
import unnamed.UrlUtils
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.ProgramSetId
import unnamed.PageState

public class GetSubscribedShowsUseCase(
    private val gateway: ProgramSetsGateway,
    private val groupingFlowFactory: GroupingsProvider
) {

    public fun loadSubscribedShows(showIds: List<String>): Flow<PageState> = flow {
        emit(PageError)

        // Any other result type emits nothing after PageError.
        when (val taskResult = gateway.fetch(showIds)) {
            is PageLoading -> emit(PageLoading(GenericCause(null)))
            is PageLoaded -> {
                // Last update per program set; sets without a parsable date are left out
                val resultMap = (taskResult.data as List<ProgramSet>)
                    .mapNotNull { programSet ->
                        val lastUpdate = DateFormatting.parseIso8601(programSet.lastUpdate)?.let {
                            Instant.fromEpochMilliseconds(it.time)
                        }
                        lastUpdate?.let { ProgramSetId(programSet.id) to it }
                    }
                    .toMap()

                // On success this flow never completes, because it re-emits on every grouping
                // change.
                emitAll(
                    groupingFlowFactory.groupings().map { groupings ->
                        PageLoaded(groupings.toSubscribedShows(taskResult, resultMap))
                    }
                )
            }
        }
    }

    /**
     * flatMapLatest cancels the running load, including its endless observeAll collection,
     * whenever a new id list arrives, and restarts from PageError.
     */
    public fun subscribedShows(subscriptionIds: Flow<List<String>>): Flow<PageState> =
        subscriptionIds.flatMapLatest(::loadSubscribedShows)
}

/**
 * The subscribed shows' list data: each grouping's dates (last seen, else when it was synced; the show's last update),
 * the loaded shows, and the shows updated after the user last saw them (a show never seen counts as not new).
 */
private fun List<GroupingEntity>.toSubscribedShows(result: PageLoaded, lastUpdates: Map<ProgramSetId, Instant>) = NewEpisodeData(
    map { ShowTimestamp(it.id, Instant.fromEpochMilliseconds(it.lastSeen ?: it.syncedAt), lastUpdates[ProgramSetId(it.id)]) },
    result.data as List<ProgramSet>,
    filter { grouping ->
        val seen = grouping.lastSeen
        val updated = lastUpdates[ProgramSetId(grouping.id)]
        seen != null && updated != null && updated.toEpochMilliseconds() > seen
    }.mapTo(HashSet()) { UrlUtils(it.id) },
)

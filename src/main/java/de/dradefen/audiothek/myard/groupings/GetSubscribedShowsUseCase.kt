package de.dradefen.audiothek.myard.groupings

import de.dradefen.audiothek.datalegacy.layer.programSet.ProgramSetsGateway
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.functionality.groupings.data.local.ShowTimestampsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlin.time.Instant
import unnamed.DateFormatting
import unnamed.GenericCause
import unnamed.GroupingsProvider
import unnamed.UrlUtils
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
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
                        lastUpdate?.let { UrlUtils(programSet.id) to it }
                    }
                    .toMap()

                // On success this flow never completes, because it re-emits on every grouping
                // change.
                @Suppress("UNCHECKED_CAST")
                emitAll(NewEpisodeFlow(ShowTimestampsFlow(groupingFlowFactory.groupings()), taskResult, resultMap) as Flow<PageState>)
            }
        }
    }

    /**
     * The subscribed shows, loaded anew for each list of the groupings' ids (ShowIdFlow); flatMapLatest cancels the
     * running load, including its endless observeAll collection, whenever a new id list arrives, and restarts from
     * PageError.
     */
    @Suppress("UNCHECKED_CAST")
    public val subscribedShows: Flow<PageState>
        get() = (ShowIdFlow(ShowTimestampsFlow(groupingFlowFactory.groupings())) as Flow<List<String>>).flatMapLatest(::loadSubscribedShows)
}

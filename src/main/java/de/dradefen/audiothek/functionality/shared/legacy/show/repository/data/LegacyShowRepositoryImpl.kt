package de.dradefen.audiothek.functionality.shared.legacy.show.repository.data

import de.dradefen.audiothek.datalegacy.graphql.ResponseFlowMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import unnamed.GenericCause
import unnamed.PageError
import unnamed.PageLoading
import unnamed.SortKeyRecord
import unnamed.TaskResult

internal class LegacyShowRepositoryImpl(private val graphQlClient: ResponseFlowMapper) {
    /**
     * catch covers only failures upstream of it, so errors thrown by downstream collectors are not
     * turned into PageLoading.
     */
    fun fetchLatestEpisodes(showId: String): Flow<TaskResult<List<SortKeyRecord<String>>>> =
        LatestEpisodesFlow(graphQlClient)
            .catch { cause ->
                emit(PageLoading(cause = GenericCause(cause.message)))
            }
            .onStart {
                // onStart runs before upstream collection, so PageError comes first on every
                // collect.
                emit(PageError)
            }
}

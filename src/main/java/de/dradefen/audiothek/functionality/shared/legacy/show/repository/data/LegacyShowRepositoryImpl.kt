package de.dradefen.audiothek.functionality.shared.legacy.show.repository.data

import com.apollographql.apollo.api.Optional
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.framework.network.graphql.type.ItemsOrderBy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import unnamed.GenericCause
import unnamed.PageError
import unnamed.PageLoading
import unnamed.PageState
import unnamed.ProgramSetEpisodeInfosQuery

class LegacyShowRepositoryImpl(private val apolloExecutor: ApolloExecutor) {
    /**
     * Requests the first page (offset 0) of a program set's episodes, ordered by publish date,
     * newest first.
     * catch covers only failures upstream of it, so errors thrown by downstream collectors are not
     * turned into PageLoading.
     */
    fun fetchLatestEpisodes(showId: String): Flow<PageState> {
        val query = ProgramSetEpisodeInfosQuery(showId, Optional.Present(0), Optional.Present(listOf(ItemsOrderBy.PUBLISH_DATE_DESC)))
        return LatestEpisodesFlow(apolloExecutor.executeFlow(query, true))
            .catch { cause ->
                emit(PageLoading(cause = GenericCause(cause.message)))
            }
            .onStart {
                // onStart runs before upstream collection, so PageError comes first on every
                // collect.
                emit(PageError)
            }
    }
}

/*
 * Fetches one page of a program set's episodes with a GraphQL query, using network-first HTTP
 * fetching. The query uses the current offset and the sort order that sortingProvider gives at
 * call time. Each node is converted to an AudioModel, and the result is returned as a
 * PaginationModel with hasNextPage and totalCount. The offset is only read here; callers advance
 * it between fetches.
 */
package de.dradefen.audiothek.datalegacy.layer.programSet

import com.apollographql.apollo.cache.http.HttpFetchPolicy

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.datalegacy.model.PaginationModel
import de.dradefen.audiothek.framework.network.graphql.type.ItemsOrderBy
import de.dradefen.audiothek.framework.network.model.NetworkException
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonData
import de.dradefen.audiothek.framework.network.datasource.obj
import de.dradefen.audiothek.framework.network.datasource.objs

import com.apollographql.apollo.api.Optional
import unnamed.PaginationSource
import unnamed.ProgramSetQuery
import unnamed.toAudioModel

class ProgramSetAllEpisodesGateway constructor(
    val programSetId: String,
    val graphqlClient: ApolloExecutor,
    val sortingProvider: () -> SortingType,
) : PaginationSource<PaginationModel<AudioModel>> {
    override var offset: Int = 0

    override suspend fun fetch(): PaginationModel<AudioModel> {
        // The offset is always sent as present, so offset 0 is passed explicitly.
        val transformedOffset = Optional.Present(offset)

        // NONE maps to Optional.Absent, which omits the ordering variable from the query.
        val ordering = when (sortingProvider()) {
            SortingType.NEWEST_FIRST -> Optional.Present(listOf(ItemsOrderBy.PUBLISH_DATE_DESC))
            SortingType.OLDEST_FIRST -> Optional.Present(listOf(ItemsOrderBy.PUBLISH_DATE_ASC))
            else -> Optional.Absent
        }

        val response =
            graphqlClient.executeSuspending(
                ProgramSetQuery(
                    programSetId,
                    transformedOffset,
                    ordering
                ),
                httpFetchPolicy = HttpFetchPolicy.NetworkFirst
            )

        // A null response or null json leads to the parsing NetworkException below.
        val data = (response as GraphQlJsonData?)?.json

        if (data == null) {
            throw NetworkException.Parsing("Failed to parse programset episodes: $response")
        }

        // The !! throws if the items object is missing.
        val episodesPage = data.obj("items")!!

        // Nodes whose conversion throws are dropped, so a page can hold fewer episodes than nodes.
        val episodes = episodesPage.objs("nodes").mapNotNull {
            try {
                toAudioModel(it)
            } catch (lazyError: Exception) {
                null
            }
        }

        return PaginationModel<AudioModel>().apply {
            this.items = episodes
            // This is true only when pageInfo holds exactly true; a missing pageInfo or value
            // gives false.
            this.hasNextPage = episodesPage.obj("pageInfo")?.get("hasNextPage") == true
            // totalCount must be present and numeric, or the cast throws.
            this.totalCount = (episodesPage["totalCount"] as Number).toInt()
        }
    }

}

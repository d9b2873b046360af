/*
 * Fetches episode data from the GraphQL backend for lists of ids, either as full teasers or as a
 * publication flag per id. Both functions drop duplicate ids, split them into pages of 50 and run
 * one request per page at the same time inside a coroutineScope. A failed request yields null, and
 * only that page is lost. Nodes that fail with a parsing error are logged and skipped; any other
 * error is rethrown and cancels the scope.
 */
package de.dradefen.audiothek.datalegacy.graphql

import de.dradefen.audiothek.datalegacy.model.AudioModel
import de.dradefen.audiothek.framework.network.model.NetworkException
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import unnamed.AppLoggers
import unnamed.FetchItemsQuery
import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonData
import de.dradefen.audiothek.framework.network.datasource.IdsVariables
import unnamed.IsPublishedQuery
import unnamed.items
import unnamed.logError
import unnamed.toAudioModel

class EpisodeTeaserRemoteDataSource(
    private val apolloGateway: ApolloExecutor,
) {
    suspend fun getItemTeasers(ids: List<String>): List<AudioModel> = coroutineScope {
        // Example: 120 ids with 10 repeats give 110 distinct ids and pages of 50, 50 and 10, so
        // three requests are made; the results keep page order.
        val results = ids.distinct().chunked(50)
            .map { pageOfIds ->
                async {
                    runCatching {
                        apolloGateway.executeSuspending(FetchItemsQuery(IdsVariables(ids = pageOfIds))) as GraphQlJsonData?
                    }.getOrNull()
                }
            }
            .awaitAll()
        results.map { holder ->
            holder?.items?.nodes?.mapNotNull { it.fragment.runCatching(::toAudioModel)
                .onFailure { error ->
                    if (error !is NetworkException.Parsing) {
                        throw error
                    } else {
                        AppLoggers.logError(error, "Failed to parse item")
                    }
                }
                .getOrNull() }.orEmpty() } .flatten()
    }

    /**
     * An id maps to true only if returned with isPublished true. The ids of a failed request are
     * left out, so their stored state stays.
     */
    suspend fun getTeasersIsPublished(ids: List<String>): Map<String, Boolean> = coroutineScope {
        val pages = ids.distinct().chunked(50)
        val results = pages
            .map { pageOfIds ->
                async {
                    runCatching {
                        apolloGateway.executeSuspending(IsPublishedQuery(IdsVariables(ids = pageOfIds))) as GraphQlJsonData?
                    }.getOrNull()
                }
            }
            .awaitAll()
        // Results line up with pages by index, so this collects the ids of every page whose
        // request returned data.
        val answeredIds = pages.filterIndexed { index, _ -> results[index] != null }.flatten().toSet()
        results.mapNotNull { holder ->
            holder?.items?.nodes?.mapNotNull { it.runCatching{
                // Nodes without an id are dropped, and an isPublished that is null or false never
                // counts as published.
                if (id == null) null else id to isPublished
            }
                .onFailure { error ->
                    if (error !is NetworkException.Parsing) {
                        throw error
                    } else {
                        AppLoggers.logError(error, "Failed to parse item")
                    }
                }
                .getOrNull() }
        }.flatten().filter { it.second == true }.map { it.first }
            .let { publishedItems -> ids.filter { it in answeredIds }.associateWith { publishedItems.contains(it) } }
    }
}

/*
 * Loads several program sets by id from raw GraphQL JSON responses and wraps the outcome in a
 * TaskResult. fetch starts one query per id concurrently and returns the mapped ProgramSets, in id
 * order, as a success. An empty id list gives an empty success without any query. Any exception
 * from a query or from the hand-written JSON mapping turns into a failure result. Offline errors
 * are reported separately from all other causes.
 */
package de.dradefen.audiothek.datalegacy.layer.programSet

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.datalegacy.model.PublicationService
import de.dradefen.audiothek.framework.network.model.NetworkException

import de.dradefen.audiothek.framework.network.datasource.GraphQlJsonData
import de.dradefen.audiothek.framework.network.datasource.obj

import kotlin.coroutines.coroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive

import unnamed.GenericCause
import unnamed.NetworkCause as OfflineCause
import unnamed.PageLoading as TaskFailure
import unnamed.TaskResult
import unnamed.PageLoaded as TaskSuccess
import unnamed.ProgramSetQuery

class ProgramSetsGateway(
    private val graphqlClient: ApolloExecutor,
) {
    suspend fun fetch(ids: List<String>): TaskResult {
        if (ids.isEmpty()) {
            return TaskSuccess(emptyList<ProgramSet>())
        }
        // coroutineScope makes one failing query cancel the other pending ones and rethrow here,
        // so the catch sees a single exception.
        return try {
            coroutineScope {
                TaskSuccess(fetchAllProgramSets(ids, graphqlClient))
            }
        } catch (t: Exception) {
            // If the caller itself was cancelled, this rethrows the cancellation instead of
            // turning it into a failure result.
            coroutineContext.ensureActive()
            // Other exceptions keep only their message, which may be null.
            TaskFailure(if (t is NetworkException.Offline) OfflineCause else GenericCause(t.message))
        }
    }
}

/** Loads the program sets with [ids] at once (one query each), in the order of [ids]; any failure fails the whole load. */
private suspend fun CoroutineScope.fetchAllProgramSets(ids: List<String>, client: ApolloExecutor): List<ProgramSet> =
    ids.map { id -> async { (client.executeSuspending(ProgramSetQuery(id)) as GraphQlJsonData?)?.json.toProgramSet() } }.awaitAll()

/** The program set of a programSet response (with its publisher and show type); a response without one, or without its coreId, is a parsing error. */
private fun Map<String, Any?>?.toProgramSet(): ProgramSet {
    val data = this?.obj("programSet") ?: throw NetworkException.Parsing()
    return ProgramSet().apply {
        id = data["coreId"] as? String ?: throw NetworkException.Parsing()
        title = data["title"] as? String
        // The synopsis is read from "description" and defaults to "".
        synopsis = data["description"] as? String ?: ""
        sharingUrl = data["sharingUrl"] as? String
        // The ratio placeholder of the image url is filled with 1x1.
        imageLink = (data.obj("image")?.get("url1X1") as? String)?.replace("{ratio}", "1x1")
        // Any JSON number is accepted, so 12.0 becomes 12; a missing value becomes 0.
        numberOfElements = (data["numberOfElements"] as? Number)?.toInt() ?: 0
        lastUpdate = data["lastItemAdded"] as? String
        publicationService = data.obj("publicationService")?.let { publisher ->
            PublicationService().apply {
                // Unlike the program set's own coreId, a missing publisher coreId gives "" rather
                // than an error.
                id = publisher["coreId"] as? String ?: ""
                title = publisher["title"] as? String
                imageLink = (publisher.obj("image")?.get("url1X1") as? String)?.replace("{ratio}", "1x1")
            }
        }
        // A missing or unrecognised showType string maps to Unknown.
        showType = when (data["showType"]) {
            "INFINITE_SERIES" -> ShowType.InfiniteSeries
            "FINITE_SERIES" -> ShowType.FiniteSeries
            "SEASON_SERIES" -> ShowType.SeasonSeries
            "SINGLE" -> ShowType.Single
            else -> ShowType.Unknown
        }
    }
}

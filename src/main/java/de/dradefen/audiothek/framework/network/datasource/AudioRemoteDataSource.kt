package de.dradefen.audiothek.framework.network.datasource

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import de.dradefen.audiothek.framework.network.graphql.awaitAndHandleErrors
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import unnamed.AppLoggers
import unnamed.GenericCause
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.TaskResult
import unnamed.logThrowable

internal class AudioRemoteDataSource(private val api: ApolloClient) {
    /**
     * Duplicate ids are dropped first, so 120 distinct ids become three parallel requests of 50,
     * 50 and 20. A failed page is logged and skipped; PageLoading results only when ids were given
     * and no audio came back. An empty list gives an empty PageLoaded without any request.
     */
    suspend fun get(ids: List<String>): TaskResult = coroutineScope {
        // Audios are requested in pages of 50 ids, loaded in parallel
        return@coroutineScope ids.distinct().chunked(50).map { pageOfIds ->
            async {
                try {
                    api.query(AudiosQuery(IdsVariables(pageOfIds)))
                        .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
                        .awaitAndHandleErrors()
                } catch (e: Exception) {
                    // Rethrows if the scope was cancelled, so cancellation is not logged as a
                    // failed page.
                    coroutineContext.ensureActive()

                    val message =
                        "Failed to load page of audios from remote: $pageOfIds."
                    AppLoggers.logger.logThrowable(throwable = e, message = message)

                    null
                }
            }
        }.awaitAll().flatMap { page ->
            page?.audios?.nodes?.map { audioItem ->
                audioItem.audio.toAudio()
            } ?: emptyList()
        }.let { items ->
            if (items.isEmpty() && ids.isNotEmpty()) {
                PageLoading(GenericCause("Failed to load audios from remote: $ids."))
            } else {
                PageLoaded(items)
            }
        }
    }
}

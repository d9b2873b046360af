/*
 * Requests livestreams for a list of ids in one GraphQL query, trying the network before the HTTP
 * cache, and maps the data to a list of Livestream.
 */
package de.dradefen.audiothek.framework.network.datasource

import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.apollographql.apollo.ApolloClient
import de.dradefen.audiothek.framework.network.graphql.awaitAndHandleErrors
import kotlinx.coroutines.CancellationException
import unnamed.AppLoggers
import unnamed.logThrowable

internal class PermanentLivestreamRemoteDataSourceImpl(
    private val apolloClient: ApolloClient
) {

    suspend fun get(ids: List<String>): List<Livestream> {
        // An empty id list returns at once, without building or sending any query.
        if (ids.isEmpty()) {
            return emptyList()
        }

        val query = LivestreamsQuery(IdsVariables(ids))

        val queryCall = apolloClient.query(query)
            .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)

        // Any failure but cancellation, including in mapping, is logged and yields an empty list,
        // the same as a result with no livestreams.
        return try {
            val data = queryCall.awaitAndHandleErrors()
            LivestreamMapper.map(data)
        } catch (e: Exception) {
            // Cancellation is rethrown so the caller's coroutine still stops, rather than being
            // turned into an empty list.
            if (e is CancellationException) throw e
            AppLoggers.logger.logThrowable(
                throwable = e,
                message = "Unable to fetch permanent livestreams by ids: $ids."
            )
            emptyList()
        }
    }
}

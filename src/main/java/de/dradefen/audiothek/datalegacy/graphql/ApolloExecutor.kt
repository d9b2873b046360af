/*
 * Runs Apollo GraphQL queries as blocking calls, suspending calls or flows, picking one of two
 * clients and an HTTP fetch policy for each call. Each outcome becomes an ApolloResult success or
 * failure, and unwrapResult then returns the response data or throws a NetworkException subtype.
 * Transport failures are mapped by exception type, and a response without data throws a server
 * exception that lists its GraphQL error messages. Flows get the same no-data rule through
 * ResponseFlowMapper.
 */
package de.dradefen.audiothek.datalegacy.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import de.dradefen.audiothek.framework.network.graphql.logGraphQLErrors
import de.dradefen.audiothek.framework.network.model.NetworkException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import unnamed.AppLoggers
import unnamed.logThrowable

class ApolloExecutor(
    val cacheClient: ApolloClient,
    val networkClient: ApolloClient
) {

    /**
     * Blocks the calling thread until the query on the cache client finishes, always with
     * NetworkOnly. GraphQL errors are only logged and fail the call only when data is also
     * missing.
     */
    fun <D : Query.Data> executeBlocking(query: Query<D>): Operation.Data? = cacheClient.query(query).apply {
        httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
    }.let {
        try {
            runBlocking {
                val response = it.execute()
                response.errors?.forEach { error ->
                    AppLoggers.logThrowable(Exception("Error in ${it.operation.name()}"), error.message)
                }
                ApolloResult.Success(response)
            }
        } catch (e: ApolloException) {
            ApolloResult.Failure(e)
        } catch (e: Exception) {
            ApolloResult.Failure(e)
        }
    }.unwrapResult()

    suspend fun executeSuspending(
        ls: Query<Query.Data>,
        httpFetchPolicy: HttpFetchPolicy? = null
    ): Operation.Data? = executeSuspending(
        ls,
        offline = false,
        useNetwork = true,
        httpFetchPolicy = httpFetchPolicy
    )

    /**
     * CancellationException is rethrown unchanged so coroutine cancellation keeps propagating,
     * even though the suspending path catches every Exception. A 504 status becomes CacheMiss, and
     * any other HTTP status becomes Server with that code.
     */
    fun ApolloResult.unwrapResult() = when (this) {
        is ApolloResult.Failure -> {
            AppLoggers.logThrowable(e, "A transport level exception occurred")
            throw when (e) {
                is CancellationException -> e
                is ApolloHttpException ->
                    if (e.statusCode == 504) NetworkException.CacheMiss(cause = e)
                    else NetworkException.Server(cause = e, code = e.statusCode)
                is ApolloParseException -> NetworkException.Parsing(cause = e)
                is ApolloNetworkException -> NetworkException.Offline(cause = e)
                else -> NetworkException.General(
                    message = "Network operation failed with an unknown cause",
                    cause = e
                )
            }
        }
        is ApolloResult.Success -> with(response) {
            val apolloErrors =
                if (hasErrors()) errors?.joinToString(", ", prefix = "[", postfix = "]") { it.message }
                else null
            // With no data and errors "a" and "b", the message reads "Network operation failed:
            // [a, b]"; with no errors it ends in "null".
            data ?: throw NetworkException.Server("Network operation failed: $apolloErrors", null)
        }
    }

    /**
     * When offline is true the query runs on networkClient, otherwise on cacheClient. useNetwork
     * forces NetworkOnly; otherwise the given policy is used, or CacheFirst when it is null.
     */
    suspend fun executeSuspending(
        ls: Query<Query.Data>,
        offline: Boolean,
        useNetwork: Boolean,
        httpFetchPolicy: HttpFetchPolicy?
    ) =
        (if (offline) networkClient else cacheClient).query(ls).apply {
            httpFetchPolicy(
                when {
                    useNetwork -> HttpFetchPolicy.NetworkOnly
                    else -> httpFetchPolicy ?: HttpFetchPolicy.CacheFirst
                }
            )
        }.getApolloCallSuspending().unwrapResult()

    suspend fun <D : Operation.Data> ApolloCall<D>.getApolloCallSuspending() = try {
        execute().also {
            logGraphQLErrors(it)
        }.let { ApolloResult.Success(it) }
    } catch (e: Exception) {
        ApolloResult.Failure(e)
    }

    /**
     * refresh selects NetworkFirst, otherwise CacheFirst. The flow emits each response's data and
     * throws at the first response that has no data.
     */
    fun executeFlow(ls: Query<Query.Data>, refresh: Boolean) =
        ResponseFlowMapper(
            cacheClient.query(
                ls
            ).httpFetchPolicy(if (refresh) HttpFetchPolicy.NetworkFirst else HttpFetchPolicy.CacheFirst).toFlow()
        )
}

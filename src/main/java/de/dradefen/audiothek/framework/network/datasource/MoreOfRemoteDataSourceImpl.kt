/*
 * Loads the "more of" data for one id through a single GraphQL query run on the injected
 * dispatcher, with the network tried before the HTTP cache. A successful response is mapped and
 * wrapped in PageLoaded. An IllegalArgumentException or a NetworkException is logged and turned
 * into PageLoading with a cause. Any other exception is not caught and reaches the caller.
 */
package de.dradefen.audiothek.framework.network.datasource

import com.apollographql.apollo.cache.http.HttpFetchPolicy
import com.apollographql.apollo.cache.http.httpFetchPolicy
import com.apollographql.apollo.ApolloClient
import kotlinx.coroutines.CoroutineDispatcher
import unnamed.NetworkCause as ErrorCauses
import de.dradefen.audiothek.framework.network.graphql.awaitAndHandleErrors
import de.dradefen.audiothek.framework.network.model.NetworkException
import kotlinx.coroutines.withContext
import unnamed.AppLoggers
import unnamed.GenericCause
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.TaskResult
import unnamed.error

/**
 * Fetches "more of" data by id.
 */
class MoreOfRemoteDataSourceImpl(
    private val api: ApolloClient,
    private val dispatcher: CoroutineDispatcher,
) {

    /**
     * Cancellation and every exception type other than the two caught below propagate out of
     * withContext unchanged.
     */
    suspend fun getMoreOf(id: String): TaskResult {
        return withContext(dispatcher) {
            try {
                val response = api.query(MoreOfQuery(id))
                    .httpFetchPolicy(HttpFetchPolicy.NetworkFirst)
                    .awaitAndHandleErrors()

                // Mapping runs inside the try, so an IllegalArgumentException thrown while
                // converting the response is also turned into PageLoading.
                PageLoaded(response.toMoreOf())
            } catch (e: IllegalArgumentException) {
                val errorMessage = "Illegal argument: ${e.message}"
                AppLoggers.logger.error(errorMessage)
                // The cause gets only the raw exception message, which may be null, and not the
                // prefixed text that was logged.
                PageLoading(GenericCause(e.message))
            } catch (e: NetworkException) {
                // The when is the value of the catch block and has no else branch, so it must
                // cover every NetworkException subtype; a new subtype without its own branch will
                // not compile.
                when (e) {
                    is NetworkException.General -> {
                        val errorMessage = "Network error: ${e.message}"
                        AppLoggers.logger.error(errorMessage)
                        PageLoading(GenericCause(e.message))
                    }

                    is NetworkException.CacheMiss -> {
                        val errorMessage = "Cache miss and CACHE_ONLY policy: ${e.message}"
                        AppLoggers.logger.error(errorMessage)
                        PageLoading(GenericCause(errorMessage))
                    }

                    is NetworkException.InvalidAuthentication -> {
                        val errorMessage = "Invalid authentication: ${e.message}"
                        AppLoggers.logger.error(errorMessage)
                        PageLoading(GenericCause(errorMessage))
                    }

                    is NetworkException.Offline -> {
                        AppLoggers.logger.error("Network connection error: ${e.message}")
                        // This is the only branch that passes the shared NetworkCause object
                        // instead of a GenericCause, so callers can tell a lost connection apart
                        // from other failures.
                        PageLoading(ErrorCauses)
                    }

                    is NetworkException.Parsing -> {
                        val errorMessage = "Parsing error: ${e.message}"
                        AppLoggers.logger.error(errorMessage)
                        PageLoading(GenericCause(errorMessage))
                    }

                    is NetworkException.Server -> {
                        val errorMessage = "Server could not be reached: ${e.message}"
                        AppLoggers.logger.error(errorMessage)
                        // The log keeps the message, but the cause carries only the status code;
                        // for example, code 503 gives "Server could not be reached: 503".
                        PageLoading(GenericCause("Server could not be reached: ${e.code}"))
                    }
                }
            }
        }
    }
}

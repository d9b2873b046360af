/*
 * Runs an Apollo GraphQL call and returns its data, turning every failure into a NetworkException
 * subtype so callers handle one error family. GraphQL errors that arrive alongside a response are
 * only logged as warnings. They fail the call only when the response carries no data.
 */
package de.dradefen.audiothek.framework.network.graphql

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.dradefen.audiothek.framework.network.model.NetworkException
import java.util.concurrent.CancellationException
import unnamed.AppLoggers
import unnamed.warning

suspend fun <D : Operation.Data> ApolloCall<D>.awaitAndHandleErrors(): D {
    try {
        // Executes the call and waits for its response
        val response: ApolloResponse<D> = execute()

        logGraphQLErrors(response)

        // A response without data, for example one with only errors, becomes a Server error with
        // no HTTP code.
        return response.data ?: throw NetworkException.Server(cause = null)
    } catch (e: CancellationException) {
        // Rethrown as is so that coroutine cancellation is not wrapped as a General error.
        throw e
    } catch (e: ApolloHttpException) {
        val httpCode = e.statusCode
        when (httpCode) {
            // GatewayTimeout, Apollo sends this if the response was not in the cache
            504 -> throw NetworkException.CacheMiss(cause = e)
            else -> throw NetworkException.Server(code = httpCode, cause = e)
        }
    } catch (e: ApolloNetworkException) {
        throw NetworkException.Offline(cause = e)
    } catch (e: Exception) {
        throw NetworkException.General(cause = e)
    }
}

fun <D : Operation.Data> logGraphQLErrors(response: ApolloResponse<D>) {
    // takeIf drops the list when hasErrors is false, and two errors are joined as "[e1, e2]".
    response.errors?.takeIf { response.hasErrors() }?.joinToString(", ", "[", "]") { it.toString() }
        ?.let { errorString ->
            val operationId = response.operation.id()
            AppLoggers.channel.apply {
                logger.logObject(operationId, "gqlOpId")
                warning("Successful call ($operationId) had errors: $errorString", tag = "GraphQL")
            }
        }
}

/*
 * Runs GraphQL operations and queries against one endpoint through two lazily built clients, one
 * on the anonymous OkHttpClient and one on the authenticated one, picked per call by
 * asLoggedInUser. Each suspending call is awaited and captured as a Result, and handleResponse
 * then either returns the data or throws a typed exception. The companion's execute is a blocking
 * variant that always uses the anonymous client and waits on a latch for a callback. Both clients
 * are built on first use, so the endpoint is read at that point and not at construction.
 */
package de.dradefen.audiothek.data.graphql

import b3.a_2
import b3.c_2
import c3.j_2
import c3.k_2
import c3.m_2
import c3.n_2
import callback.ResponseCallback
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import de.dradefen.audiothek.data.BuildConfig
import de.dradefen.audiothek.data.api.Routes
import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import tj.y_2

class GraphQLGateway(
    private val anonymousClient: OkHttpClient,
    private val authenticatedClient: OkHttpClient
) {

    /**
     * Built once on first access; outside debug builds this builder sets two extra flags, while
     * the authenticated builder below sets only the first of them.
     */
    private val anonymousApolloClient by lazy {
        val builder = c_2.a_2()
        Routes.graphQlEndpoint.let {
            builder.b(it)
        }
        y_2.j(anonymousClient, "okHttpClient is null")
        builder.a = anonymousClient
        if (BuildConfig.BUILD_TYPE != "debug") {
            builder.k = true
            builder.o = true
        }
        builder.a()
    }
    private val authenticatedApolloClient by lazy {
        val builder = c_2.a_2()
        Routes.graphQlEndpoint.let {
            builder.b(it)
        }
        y_2.j(authenticatedClient, "okHttpClient is null")
        builder.a = authenticatedClient
        if (BuildConfig.BUILD_TYPE != "debug") {
            builder.k = true
        }
        builder.a()
    }

    suspend fun <D : k_2.a_2, U, V : k_2.b_2> executeSuspending(
        operation: j_2<D, U, V>,
        asLoggedInUser: Boolean
    ): U {
        val apolloCall =
            (if (asLoggedInUser) authenticatedApolloClient else anonymousApolloClient).a(
                operation
            ).e()
        return handleResponse(getApolloCallSuspending(apolloCall))
    }

    suspend fun <D : k_2.a_2, U, V : k_2.b_2> executeSuspending(
        query: m_2<D, U, V>,
        asLoggedInUser: Boolean
    ): U {
        val apolloCall =
            (if (asLoggedInUser) authenticatedApolloClient else anonymousApolloClient).a(
                query
            )
        return handleResponse(getApolloCallSuspending(apolloCall))
    }

    /**
     * Catches every Exception, cancellation included, so handleResponse is the one place that
     * decides what gets rethrown.
     */
    suspend fun <U> getApolloCallSuspending(
        apolloCall: a_2<U>
    ): Result<U> = try {
        val response = apolloCall.await()
        Result.Success(response)
    } catch (e: Exception) {
        Result.Failure(e)
    }

    fun <U> handleResponse(responseWrapper: Result<U>): U {
        when (responseWrapper) {
            is Result.Failure -> {
                val exception = responseWrapper.exception
                // Cancellation is rethrown unchanged so coroutine cancellation still propagates;
                // an HTTP failure becomes ServerException, a network failure OfflineException, and
                // anything else, such as an interrupted latch wait, GeneralNetworkException.
                when (exception) {
                    is CancellationException -> throw exception
                    is ApolloHttpException -> throw ServerException(cause = exception, code = exception.a())
                    is ApolloNetworkException -> throw OfflineException(exception)
                    else -> throw GeneralNetworkException(exception)
                }
            }
            is Result.Success -> {
                val response = responseWrapper.response
                // With two errors whose values are "a" and "b", the text becomes "[a, b]"; when
                // the condition fails, errorMessage stays null and the thrown message ends in the
                // literal text null.
                val errorMessage = if (response.b() && response.c != null) {
                    response.c?.joinToString(", ", "[", "]") { it.a }
                } else {
                    null
                }
                return response.b ?: throw ServerException("Network operation failed: $errorMessage")
            }
        }
    }

    sealed class Result<T> {
        class Success<T>(val response: n_2<T>) : Result<T>()
        class Failure<T>(val exception: Exception) : Result<T>()
    }

    companion object {

        /**
         * Blocks the calling thread on the latch until ResponseCallback counts it down. If the
         * element is still unset after that, the NullPointerException is caught like any other
         * exception and surfaces as GeneralNetworkException.
         */
        fun <D : k_2.a_2, U, V : k_2.b_2> GraphQLGateway.execute(
            query: m_2<D, U, V>
        ): U {
            val apolloCall = anonymousApolloClient.a(query)
            val responseWrapper: Result<U> = try {
                // block until the callback has set the response
                val responseRef = Ref.ObjectRef<Result<U>>()
                val latch = CountDownLatch(1)
                apolloCall.b(ResponseCallback(responseRef, latch))
                latch.await()
                responseRef.element ?: throw NullPointerException("responseWrapper was not set at end of GraphQLGateway.getApolloCall()")
            } catch (e: Exception) {
                Result.Failure(e)
            }
            return handleResponse(responseWrapper)
        }
    }
}

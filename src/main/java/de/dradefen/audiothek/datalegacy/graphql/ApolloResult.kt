package de.dradefen.audiothek.datalegacy.graphql

import com.apollographql.apollo.api.ApolloResponse

/** The outcome of an Apollo call before ApolloExecutor unwraps it: the response, or the exception the call threw. */
sealed class ApolloResult {
    class Success(val response: ApolloResponse<*>) : ApolloResult()

    class Failure(val e: Exception) : ApolloResult()
}

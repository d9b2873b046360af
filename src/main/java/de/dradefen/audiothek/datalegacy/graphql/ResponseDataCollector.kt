/*
 * Passes each Apollo response's data to the downstream collector and throws a server
 * NetworkException when a response has none, with its GraphQL error messages in the text.
 */
package de.dradefen.audiothek.datalegacy.graphql

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import de.dradefen.audiothek.framework.network.model.NetworkException
import kotlinx.coroutines.flow.FlowCollector

class ResponseDataCollector(val upstream: FlowCollector<Operation.Data>) :
    FlowCollector<ApolloResponse<*>> {

    override suspend fun emit(value: ApolloResponse<*>) {
        value.apply {
            val apolloErrors =
                if (hasErrors()) errors?.joinToString(", ", prefix = "[", postfix = "]") { it.message }
                else null
            // A response that has data but also errors still passes on; only missing data fails.
            data?.let { upstream.emit(it) } ?: throw NetworkException.Server(
                "Network operation failed: ${apolloErrors}",
                null
            )
        }
    }
}

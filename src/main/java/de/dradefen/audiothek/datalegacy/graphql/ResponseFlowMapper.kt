/*
 * Turns a flow of Apollo responses into a flow of their data by wrapping each collector, so a
 * response without data fails the collection.
 */
package de.dradefen.audiothek.datalegacy.graphql

import com.apollographql.apollo.api.ApolloResponse
import com.apollographql.apollo.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ResponseFlowMapper(val source: Flow<ApolloResponse<*>>) : Flow<Operation.Data> {

    override suspend fun collect(collector: FlowCollector<Operation.Data>) {
        source.collect(ResponseDataCollector(collector))
    }
}

/*
 * Sends a SearchQuery carrying the term and a fixed page size through the GraphQL gateway, then
 * parses the response into a SearchModel.
 */
package de.dradefen.audiothek.data.layer.search

import de.dradefen.audiothek.data.graphql.GraphQLGateway
import de.dradefen.audiothek.data.graphql.SearchQuery
import de.dradefen.audiothek.data.graphql.parsing.parseSearch
import de.dradefen.audiothek.data.model.search.SearchModel

class SearchGateway(private val gateway: GraphQLGateway) {
    private val pageSize: Int = 9

    suspend fun fetch(term: String): SearchModel {
        val query = SearchQuery(term, pageSize)
        return gateway.execute(query, false).parseSearch()
    }
}

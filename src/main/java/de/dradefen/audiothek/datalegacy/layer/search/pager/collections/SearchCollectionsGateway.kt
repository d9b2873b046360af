/*
 * Fetches one page of collection search results: the stored search text and the current offset go
 * into a GraphQL query, and the results are mapped for the caller.
 */
package de.dradefen.audiothek.datalegacy.layer.search.pager.collections

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.framework.network.model.NetworkException
import unnamed.SearchCollectionsData
import unnamed.SearchCollectionsQuery
import unnamed.SearchGateway
import unnamed.toSearchCollections

class SearchCollectionsGateway(
    private val query: String,
    private val graphQlClient: ApolloExecutor,
) : SearchGateway {
    override var offset: Int = 0

    override suspend fun fetch(): Any? {
        val response = graphQlClient.executeSuspending(SearchCollectionsQuery(query, offset)) as SearchCollectionsData?
        val data = response?.search ?: throw NetworkException.Parsing()
        return data.results.toSearchCollections()
    }
}

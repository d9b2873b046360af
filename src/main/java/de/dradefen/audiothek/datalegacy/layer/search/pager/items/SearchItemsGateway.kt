/*
 * Fetches one page of item search results by sending the stored search text and current offset as
 * a GraphQL query and mapping the returned results.
 */
package de.dradefen.audiothek.datalegacy.layer.search.pager.items

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.framework.network.model.NetworkException
import unnamed.SearchGateway
import unnamed.SearchItemsData
import unnamed.SearchItemsQuery
import unnamed.toSearchItems

class SearchItemsGateway(
    private val query: String,
    private val graphQlClient: ApolloExecutor,
) : SearchGateway {
    /**
     * Read only when fetch builds its query, so a caller must change it before fetch to get a
     * different page.
     */
    override var offset: Int = 0

    override suspend fun fetch(): Any? {
        val response = graphQlClient.executeSuspending(SearchItemsQuery(query, offset)) as SearchItemsData?
        val data = response?.search ?: throw NetworkException.Parsing()
        return data.results.toSearchItems()
    }
}

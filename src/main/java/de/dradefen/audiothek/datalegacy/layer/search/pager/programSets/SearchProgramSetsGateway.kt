/*
 * Fetches one page of program set search results: the search text and current offset form a
 * GraphQL query, and the returned results are mapped for the caller.
 */
package de.dradefen.audiothek.datalegacy.layer.search.pager.programSets

import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor
import de.dradefen.audiothek.framework.network.model.NetworkException
import unnamed.SearchGateway
import unnamed.SearchProgramsData
import unnamed.SearchProgramsQuery
import unnamed.toSearchProgramSets

class SearchProgramSetsGateway(
    private val query: String,
    private val graphQlClient: ApolloExecutor,
) : SearchGateway {
    override var offset: Int = 0

    override suspend fun fetch(): Any? {
        // The cast accepts null, so an absent response passes on to the next line, which throws
        // the parsing error instead.
        val response = graphQlClient.executeSuspending(SearchProgramsQuery(query, offset)) as SearchProgramsData?
        val data = response?.search ?: throw NetworkException.Parsing()
        return data.results.toSearchProgramSets()
    }
}

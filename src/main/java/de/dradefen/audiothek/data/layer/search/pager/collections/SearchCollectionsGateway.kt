/*
 * Fetches one page of editorial-collection search results over GraphQL for a fixed query string.
 * Each fetch builds a fresh query from the query text and the current page, then hands the
 * searchCollectionData fragment to parseCollections.
 */
package de.dradefen.audiothek.data.layer.search.pager.collections

import dd.PagedGateway

import de.dradefen.audiothek.data.graphql.GraphQLGateway
import de.dradefen.audiothek.data.graphql.ParseException
import de.dradefen.audiothek.data.graphql.SearchCollectionsQuery
import de.dradefen.audiothek.data.graphql.parsing.parseCollections
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.PaginationModel

class SearchCollectionsGateway(
    private val query: String,
    private val gateway: GraphQLGateway
) : PagedGateway<EditorialCollection> {

    /**
     * Starts at 0, and the caller changes it between fetch calls to move through result pages,
     * since fetch reads it anew each time.
     */
    override var page = 0

    /**
     * If search, result, fragments or the collection fragment is null, a ParseException is thrown
     * instead of returning an empty page.
     */
    override suspend fun fetch(): PaginationModel<EditorialCollection> = parseCollections(
        gateway.executeSuspending(SearchCollectionsQuery(query, page), false)
            .search?.result?.fragments?.searchCollectionData ?: throw ParseException()
    )
}

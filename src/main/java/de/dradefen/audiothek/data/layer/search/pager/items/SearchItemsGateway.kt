/*
 * Fetches pages of audio-item search results through GraphQL, rebuilding the items query from the
 * stored query text and the current page on every fetch and parsing the searchItemsData fragment
 * with parseItems.
 */
package de.dradefen.audiothek.data.layer.search.pager.items

import dd.PagedGateway

import de.dradefen.audiothek.data.graphql.GraphQLGateway
import de.dradefen.audiothek.data.graphql.ParseException
import de.dradefen.audiothek.data.graphql.SearchItemsQuery
import de.dradefen.audiothek.data.graphql.parsing.parseItems
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.PaginationModel

class SearchItemsGateway(private val query: String, private val gateway: GraphQLGateway) : PagedGateway<AudioModel> {

    /**
     * Each fetch call reads this value, and because it starts at 0 the first fetch requests page
     * 0.
     */
    override var page = 0

    /**
     * Any null link in the search, result, fragments chain ends in ParseException, so a missing
     * fragment surfaces as an error rather than an empty page.
     */
    override suspend fun fetch(): PaginationModel<AudioModel> = parseItems(
        gateway.executeSuspending(SearchItemsQuery(query, page), false).search?.result?.fragments?.searchItemsData
            ?: throw ParseException()
    )
}

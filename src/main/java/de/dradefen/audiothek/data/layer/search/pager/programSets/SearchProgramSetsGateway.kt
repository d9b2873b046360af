/*
 * Fetches pages of program-set search results through GraphQL: every fetch sends a new programs
 * query carrying the stored query text and the current page, then converts the
 * searchProgramSetsData fragment with parseProgramSets.
 */
package de.dradefen.audiothek.data.layer.search.pager.programSets

import dd.PagedGateway

import de.dradefen.audiothek.data.graphql.GraphQLGateway
import de.dradefen.audiothek.data.graphql.ParseException
import de.dradefen.audiothek.data.graphql.SearchProgramsQuery
import de.dradefen.audiothek.data.graphql.parsing.parseProgramSets
import de.dradefen.audiothek.data.model.PaginationModel
import de.dradefen.audiothek.data.model.ProgramSet

class SearchProgramSetsGateway(
    private val query: String,
    private val gateway: GraphQLGateway
) : PagedGateway<ProgramSet> {

    /**
     * It is mutable so the paging caller can advance it, and fetch uses whatever value it holds at
     * call time.
     */
    override var page = 0

    /**
     * A null anywhere along search, result, fragments or searchProgramSetsData throws
     * ParseException before parsing starts.
     */
    override suspend fun fetch(): PaginationModel<ProgramSet> = parseProgramSets(
        gateway.executeSuspending(SearchProgramsQuery(query, page), false)
            .search?.result?.fragments?.searchProgramSetsData ?: throw ParseException()
    )
}

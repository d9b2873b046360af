package unnamed

import com.apollographql.apollo.api.Query

/**
 * Data of [SearchProgramsQuery]: `search { programSets { totalCount pageInfo { hasNextPage } nodes { ... } } }`, under the
 * names the search gateway reads (programSets = [Search.results]); of each program set node the fields the results show.
 */
class SearchProgramsData(val search: Search?) : Query.Data {
    class Search(val results: ProgramSets?)

    class ProgramSets(val totalCount: Int, val hasNextPage: Boolean, val nodes: List<ProgramSetNode>)

    class ProgramSetNode(val coreId: String, val title: String, val imageUrl: String?, val publisherTitle: String?)
}

/** The program sets of one result page, in the backend's order; none when the search holds no program sets. */
fun SearchProgramsData.ProgramSets?.toSearchProgramSets(): List<SearchProgramsData.ProgramSetNode> = this?.nodes.orEmpty()

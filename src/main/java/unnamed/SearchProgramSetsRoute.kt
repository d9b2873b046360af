package unnamed

import kotlinx.serialization.Serializable

/** The route of the search's program sets list: the term searched for. */
@Serializable
data class SearchProgramSetsRoute(val query: String)

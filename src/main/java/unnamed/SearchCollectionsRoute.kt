package unnamed

import kotlinx.serialization.Serializable

/** The route of the search's collections list: the term searched for. */
@Serializable
data class SearchCollectionsRoute(val query: String)

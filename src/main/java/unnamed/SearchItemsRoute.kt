package unnamed

import kotlinx.serialization.Serializable

/** The route of the search's episode list: the term searched for. */
@Serializable
data class SearchItemsRoute(val query: String)

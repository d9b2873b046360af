package unnamed

import kotlinx.serialization.Serializable

/** The route to a show's page: the show (program set) [id]. */
@Serializable
data class ShowRoute(val id: String)

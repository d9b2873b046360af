package unnamed

import kotlinx.serialization.Serializable

/** The route to a show's page: the show (program set) [id]. */
@Serializable
data class ShowRoute(val id: String)

/** The route to a show's settings sheet: the show (program set) [showId], which its view model reads from the saved state. */
@Serializable
data class ShowSettingsRoute(val showId: String)

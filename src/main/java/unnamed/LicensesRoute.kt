package unnamed

import kotlinx.serialization.Serializable

/** The route of the licences of the libraries the app uses (the settings' software entry leads there). */
@Serializable
data object LicensesRoute

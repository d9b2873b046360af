package unnamed

import kotlinx.serialization.Serializable

/**
 * Route of the profile (the My area, where the Meins tab starts), where MainActivity goes after a login redirect that
 * brings no result.
 */
@Serializable
class ProfileRoute

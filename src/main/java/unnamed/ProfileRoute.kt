package unnamed

import kotlinx.serialization.Serializable

/** Route of the profile (account) page, where MainActivity goes after a login redirect that brings no result. */
@Serializable
class ProfileRoute

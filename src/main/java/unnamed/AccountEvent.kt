package unnamed

import de.dradefen.audiothek.account.ams.AmsSubRoute

/** What the account overview screen reports to its view model. */
sealed interface AccountEvent

data object ResetSync : AccountEvent

data object OpenLogin : AccountEvent

/** The overview's register and edit-account buttons (click kinds 0 and 3): the account service's [page] in the login page. */
data class OpenAccountPage(val page: AmsSubRoute) : AccountEvent

data object Logout : AccountEvent

data object OpenSettings : AccountEvent

data object PreloadLogin : AccountEvent

data object OpenPrivacy : AccountEvent

data class RefreshAccount(val force: Boolean) : AccountEvent

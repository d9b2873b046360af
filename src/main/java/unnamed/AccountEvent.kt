package unnamed

/** What the account overview screen reports to its view model. */
sealed interface AccountEvent

data object ResetSync : AccountEvent

data object OpenLogin : AccountEvent

data object Logout : AccountEvent

data object OpenSettings : AccountEvent

data object PreloadLogin : AccountEvent

data object OpenPrivacy : AccountEvent

data class RefreshAccount(val force: Boolean) : AccountEvent

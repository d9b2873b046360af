package unnamed

/** What the account overview shows: no one signed in, or the signed-in profile's [name] and [alias]. */
sealed interface AccountUiState {
    data object SignedOut : AccountUiState

    data class SignedIn(val name: String, val alias: String?) : AccountUiState
}

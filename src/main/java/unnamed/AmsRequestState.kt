package unnamed

/** The account pages' load state as AmsViewModel sets it. */
sealed interface AmsRequestState {
    data object Idle : AmsRequestState

    /** The page's script failed. */
    data object ScriptError : AmsRequestState

    data class Error(val cause: ErrorCause) : AmsRequestState

    /** The page's redirect brought new tokens of the signed-in account (AmsUrlOverrideHandler); they are stored. */
    data object TokensChanged : AmsRequestState

    /** The page's redirect brought a login (AmsUrlOverrideHandler); the account signs in. */
    data object LoggedIn : AmsRequestState
}

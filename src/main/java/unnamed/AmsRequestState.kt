package unnamed

/** The account pages' load state as AmsViewModel sets it. */
sealed interface AmsRequestState {
    data object Idle : AmsRequestState

    /** The page's script failed. */
    data object ScriptError : AmsRequestState

    data class Error(val cause: ErrorCause) : AmsRequestState
}

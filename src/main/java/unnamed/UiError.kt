package unnamed

/** An error the UI shows to the user, as a snackbar. */
interface UiError

/** An error shown by its [ErrorCause]: the network wording for a network cause, the generic one otherwise. */
data class ErrorWithCause(@JvmField val cause: ErrorCause) : UiError

package unnamed

/** A message for the user that a screen shows once, as a snackbar. */
interface UiError

/** A failed load or action, told by its cause. */
data class ErrorWithCause(@JvmField val cause: ErrorCause) : UiError

/** A message that reports no failure. */
interface InfoMessage : UiError

package unnamed

/** The check of a playlist name typed in the create or rename dialog. */
sealed interface NameValidation

data class NameValidationError(val message: String) : NameValidation

object NameValidationSuccess : NameValidation

package unnamed

/** Why loading failed: no network ([NetworkCause]), or anything else ([GenericCause], with the message if there is one). */
sealed interface ErrorCause

object NetworkCause : ErrorCause

data class GenericCause(@JvmField val message: String? = null) : ErrorCause

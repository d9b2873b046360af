package unnamed

/**
 * The throws of failed state checks, with the message the caller gives (for example "No ViewModelStoreOwner was
 * provided via LocalViewModelStoreOwner", "Must be called on the Main thread.").
 */
object CoroutineErrors {
    @JvmStatic fun error(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun illegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun l(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
}

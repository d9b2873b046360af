package unnamed

/**
 * The throws of null checks and failed reflective calls, each with the message its caller gives
 * (for example "value_ was null! Wrap in .nullSafe() to write nullable values.").
 */
object ThrowHelpers {
    @JvmStatic fun a(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun error(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun report(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwNullMessage(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun throwNullValue(message: String): Nothing = throw NullPointerException(message)
    @JvmStatic fun warnNullValue(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic fun warn(message: String, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun fail(message: String, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
    @JvmStatic fun log(message: String, cause: Throwable?): Nothing = throw RuntimeException(message, cause)
}

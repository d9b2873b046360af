package unnamed

/**
 * The calling thread's stack, one frame after the other, for the threading logs.
 */
fun stackTraceString(separator: String): String = Thread.currentThread().stackTrace.joinToString(separator)

package unnamed

import android.util.Log
import java.io.IOException

/**
 * The throws that the code hands off to one place: a `when` that matched no branch, a checked exception passed on
 * unchecked, a failure with a message. [report] and [log] only write to the log, as their callers go on after them.
 */
object Unreachable {
    @JvmStatic fun fail(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noWhenBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranchMatched(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun noBranch(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun throwUnreachable(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun raise(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun c(): Nothing = throw NoWhenBranchMatchedException()
    @JvmStatic fun invoke(): Nothing = throw NoWhenBranchMatchedException()

    @JvmStatic fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** For example `fail(type, "GSON cannot serialize or deserialize ")`: the prefix, then the subject. */
    @JvmStatic fun fail(subject: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + subject)

    @JvmStatic fun propagate(e: Throwable): Nothing = throw RuntimeException(e)
    @JvmStatic fun throwUnchecked(e: Throwable): Nothing = throw RuntimeException(e)
    @JvmStatic fun rethrow(cause: Throwable?): Nothing = throw RuntimeException(cause)
    @JvmStatic fun handle(e: Throwable): Nothing = throw RuntimeException(e)

    @JvmStatic fun throwClosed(message: String): Nothing = throw IOException(message)

    @JvmStatic fun report() {
        Log.w("Unreachable", "unexpected state", Throwable())
    }

    @JvmStatic fun report(e: Throwable) {
        Log.w("Unreachable", e)
    }

    @JvmStatic fun log(message: String) {
        Log.e("Unreachable", message)
    }
}

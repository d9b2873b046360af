package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/** The pause before a failed cache load is tried again. */
object RetryConfig {
    val delay: Duration = 1.seconds
}

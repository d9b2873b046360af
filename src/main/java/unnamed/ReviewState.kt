package unnamed

import kotlin.time.Instant

/** The stored app review state: the instant from which a review may be requested, and the counted cold starts. */
data class ReviewState(
    val timestamp: Instant? = null,
    val count: Int = 0,
)

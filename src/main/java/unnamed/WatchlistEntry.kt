package unnamed

import kotlin.time.Instant

/**
 * An episode on the watchlist and when it was put there.
 */
data class WatchlistEntry(
    val id: String,
    val updatedOn: Instant,
)

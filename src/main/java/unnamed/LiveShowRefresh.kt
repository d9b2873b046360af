package unnamed

import kotlin.time.Duration
import kotlin.time.Duration.Companion.minutes

/** How long LiveShowRepositoryImpl waits at most before it asks again for a livestream's current show. */
val DEFAULT_DELAY: Duration = 1.minutes

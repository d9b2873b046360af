package unnamed

import kotlin.time.Duration.Companion.seconds

/** Timing of the splash screen. */
object SplashTimings {
    /** Longest time the splash stays up when the first data takes longer to load. */
    val MAXIMUM_DURATION = 5.seconds
}

package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** The bounds of a voice message recording; the longest is what the voice message's validation lets through. */
object RecordingLimits {
    val minDuration = 1.seconds
    val maxDuration = 2.minutes
    val updateInterval = 100.milliseconds
}

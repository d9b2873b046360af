@file:JvmName("TimeoutConstants")

package unnamed

import kotlin.time.Duration.Companion.seconds

/**
 * Five seconds, as a duration.
 */
val defaultTimeout = 5.seconds

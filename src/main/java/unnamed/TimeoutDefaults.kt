/*
 * Holds two fixed durations, thirty days and ten seconds, built from whole-unit counts.
 */
package unnamed

import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration

object TimeoutDefaults {
    val thirtyDays: Duration = 30.toDuration(DurationUnit.DAYS)
    val tenSeconds: Duration = 10.toDuration(DurationUnit.SECONDS)
}

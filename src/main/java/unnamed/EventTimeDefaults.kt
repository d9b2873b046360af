package unnamed

import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.seconds

/**
 * The event card's time label timings (stood nowhere; written from EventStreamFormatState): the countdown ("In m:ss
 * Min") starts [reminderTime] before the start and ticks every [soonUpdateInterval]; a running event reads "Seit
 * ..." for [liveRecentLyMaxDuration] after its start.
 */
object EventTimeDefaults {
    val reminderTime = 1.hours
    val soonUpdateInterval = 1.seconds
    val liveRecentLyMaxDuration = 1.hours
}

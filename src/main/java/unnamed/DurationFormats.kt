package unnamed

import kotlin.time.Duration

/** How a duration reads in teasers and car browser items. */
object DurationFormats {
    /**
     * Only non-zero hours and minutes are printed, and seconds appear only when both are zero.
     * Example: 42 s gives "42 Sek." and zero gives "0 Sek."; the trailing space is trimmed.
     */
    @JvmStatic
    @JvmName("formatHoursMinutesSeconds")
    fun formatHoursMinutesSeconds(duration: Duration): String = duration.toComponents { hours, minutes, seconds, _ ->
        val builder = StringBuilder()
        if (hours > 0L) {
            builder.append("$hours Std. ")
        }
        if (minutes > 0) {
            builder.append("$minutes Min. ")
        }
        // Seconds are only shown for durations below one minute
        if (hours <= 0L && minutes <= 0) {
            builder.append("$seconds Sek. ")
        }
        builder.toString().trim()
    }
}

/*
 * Checks the German relative-time texts of RelativeDateFormatting for instants taken a fixed span
 * back from the system clock, and the date section DateFormatting gives a date almost a year old.
 * The expected clock times and dates are built by local in the system default zone. The assertions
 * therefore expect the formatter to render times in that same zone.
 */
package unnamed

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.Clock
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Instant
import kotlin.time.toJavaInstant
import org.junit.Assert.assertEquals
import org.junit.Test

/** The relative times of the car items' subtitles, branch by branch, and the timeline section of a date. */
class RelativeDateFormattingTest {
    /**
     * Renders instant as wall-clock text in the default zone. For example, "HH:mm" yields a text
     * such as "14:05", and "dd.MM.yyyy" one such as "03.02.2025".
     */
    private fun local(instant: Instant, pattern: String) =
        DateTimeFormatter.ofPattern(pattern).format(instant.toJavaInstant().atZone(ZoneId.systemDefault()))

    @Test
    fun relativeTimeNamesTheSpanFromTheShortestToTheLongest() {
        // The spans run from shortest to longest. Now reads "Jetzt gerade", five minutes back
        // reads "vor 5 Min.", two hours back shows the clock time with "Uhr", and 30 days back
        // shows the bare date.
        val now = Clock.System.now()
        assertEquals("Jetzt gerade", RelativeDateFormatting.formatRelativeTime(now))
        assertEquals("vor 5 Min.", RelativeDateFormatting.formatRelativeTime(now - 5.minutes))
        val twoHoursAgo = now - 2.hours
        assertEquals(local(twoHoursAgo, "HH:mm") + " Uhr", RelativeDateFormatting.formatRelativeTime(twoHoursAgo))
        val monthAgo = now - 30.days
        assertEquals(local(monthAgo, "dd.MM.yyyy"), RelativeDateFormatting.formatRelativeTime(monthAgo))
    }

    @Test
    fun aLiveEventOfTodayRunsSinceItsStart() {
        val now = Clock.System.now()
        // An event starting now counts as live and reads "Seit" plus its start time.
        assertEquals("Seit " + local(now, "HH:mm") + " Uhr", RelativeDateFormatting.formatRelativeDateTime(now))
    }

    @Test
    fun anEventOfAMonthAgoShowsItsDate() {
        val monthAgo = Clock.System.now() - 30.days
        assertEquals(local(monthAgo, "dd.MM.yyyy"), RelativeDateFormatting.formatRelativeDateTime(monthAgo))
    }

    @Test
    fun aDayOfTheSameWeekAYearAgoIsAnOlderDateNotThisWeek() {
        // 364 days is exactly 52 weeks, so this date falls on today's weekday a year back. It must
        // still land in PastDateLabel, not in this week's section.
        val yearAgo = java.util.Date((Clock.System.now() - 364.days).toEpochMilliseconds())
        assertEquals(PastDateLabel.INSTANCE, DateFormatting.toDateSection(yearAgo))
    }
}

/*
 * Converts between Date values, relative day categories and display or server strings. Calendar
 * work runs in the Europe/Berlin zone with Monday as the first weekday, using copies that
 * newCalendar clones from one cached prototype. relativeDayCategory builds on isSameDay,
 * isYesterday and dayOfWeekIndex. Server strings are parsed and written in UTC with English
 * symbols, and parseWithFallback tries three timestamp patterns in turn. Durations become
 * clock-style or localized hour and minute text, while month and time labels use German symbols.
 */
package de.dradefen.audiothek.data.utils

import android.content.Context
import de.dradefen.audiothek.data.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

class DateConverter {

    enum class HourOfDay {
        MORNING, MIDDAY, EVENING
    }

    companion object {
        private val locale = Locale.GERMAN
        private val timeZone = TimeZone.getTimeZone("Europe/Berlin")
        /**
         * Serves only as a prototype for newCalendar, which clones it, so this shared instance is
         * never mutated.
         */
        private val cachedCalendar by lazy { Calendar.getInstance(timeZone, locale) }

        private const val timeIso = "HH:mm:ss"
        private const val millisIso = "SSS"
        private const val dateFormatIso = "yyyy-MM-dd"
        private const val timestampFormat = "$dateFormatIso'T'${timeIso}z"
        private const val timestampFormatWithMillis = "$dateFormatIso'T'$timeIso.$millisIso'Z'"
        private const val timestampFormatTz = "$dateFormatIso'T'$timeIso.${millisIso}z"
        private const val dateFormatStandard = "MMMM yyyy"
        private const val dateFormatFilename = "yyyyMMdd'_'HHmm"

        // -1: no date, 0: today, 1: yesterday, 2: this week, 3: last week, 4: older, 5: in the future
        fun relativeDayCategory(millisecondTimestamp: Date?): Int {
            // The checks run in order, so a timestamp later on the current day counts as today (0)
            // rather than future (5). Example with now on a Wednesday: a Friday five days back
            // spans under 7 days, but its weekday index 4 exceeds 2, so it misses category 2 and
            // returns 3.
            val now = Date()
            val nowCalendar = newCalendar(now)
            // A zero epoch value is treated the same as a missing date.
            if (millisecondTimestamp == null || millisecondTimestamp.time == 0L) {
                return -1
            }
            val timestampCalendar = newCalendar(millisecondTimestamp)
            val isToday = isSameDay(nowCalendar, timestampCalendar)
            if (isToday) {
                return 0
            }

            val isInFuture = timestampCalendar > nowCalendar
            if (isInFuture) {
                return 5
            }

            val isYesterday = isYesterday(timestampCalendar, nowCalendar)
            if (isYesterday) {
                return 1
            }
            // The span is truncated to whole days, so 6 days and 23 hours still counts as under 7.
            val isThisWeek = TimeUnit.DAYS.convert(nowCalendar.timeInMillis - timestampCalendar.timeInMillis, TimeUnit.MILLISECONDS) < 7
            // Rejects items within seven days whose weekday comes after today's, since they fall
            // in an earlier Monday-based week.
            val isThisWeekAddition = dayOfWeekIndex(nowCalendar) >= dayOfWeekIndex(timestampCalendar)
            if (isThisWeek && isThisWeekAddition) {
                return 2
            }
            // Despite the name, this only requires fewer than 14 whole days.
            val isThisMonth = TimeUnit.DAYS.convert(nowCalendar.timeInMillis - timestampCalendar.timeInMillis, TimeUnit.MILLISECONDS) < 14
            val isThisMonthAddition = dayOfWeekIndex(nowCalendar) >= dayOfWeekIndex(timestampCalendar)
            return when {
                // Anything within 7 days that failed the weekday check lands here, as does
                // anything within 14 days whose weekday is not after today's.
                isThisWeek || isThisMonth && isThisMonthAddition -> 3
                else -> 4
            }
        }

        /**
         * Compares year and day of year, so the result depends on the zone of the given calendars,
         * which is Berlin when they are built by newCalendar.
         */
        fun isSameDay(dateLeft: Calendar, dateRight: Calendar): Boolean =
            dateLeft[Calendar.YEAR] == dateRight[Calendar.YEAR]
                && dateLeft[Calendar.DAY_OF_YEAR] == dateRight[Calendar.DAY_OF_YEAR]

        /**
         * Works on a copy of now. Subtracting one day of year rolls over, so on the first day of a
         * year this matches the last day of the previous year.
         */
        fun isYesterday(date: Calendar, now: Calendar) =
            newCalendar(now.time).let { it.add(Calendar.DAY_OF_YEAR, -1); isSameDay(it, date) }

        fun dayOfWeekIndex(date: Calendar): Int {
            // With Monday as the first day, Sunday (1) minus Monday (2) gives -1, which wraps to
            // 6; Monday yields 0.
            val day = date[Calendar.DAY_OF_WEEK] - date.firstDayOfWeek
            if (day < 0) return day + 7
            if (day >= 7) return day - 7
            return day
        }

        fun parseIsoDate(isoDateString: String?): Date? {
            return isoDateString.parseWithFallback(getServerSimpleDateFormat(timestampFormat))
        }

        /**
         * Tries the given pattern, then milliseconds with a literal Z, then milliseconds with a
         * zone. It returns null when all three fail, printing only the last exception. Example: a
         * string ending in ".123Z" fails the first pattern at the dot and is read by the second as
         * UTC.
         */
        fun String?.parseWithFallback(dateFormat: SimpleDateFormat): Date? {
            if (this == null) { return null }
            var returnValue: Date? = null;
            try {
                val date = dateFormat.parse(this)
                returnValue = date
            } catch (_: java.text.ParseException) {
                try {
                    val date = getServerSimpleDateFormat(timestampFormatWithMillis).parse(this)
                    returnValue = date
                } catch (_: java.text.ParseException) {
                    try {
                        val date = getServerSimpleDateFormat(timestampFormatTz).parse(this)
                        returnValue = date
                    } catch (ex: java.text.ParseException) {
                        ex.printStackTrace()
                    }
                }
            }
            return returnValue
        }

        fun formatIso(timestamp: Long): String {
            // Emits UTC with a literal Z, the shape that the second fallback in parseWithFallback
            // reads back.
            return getServerSimpleDateFormat(timestampFormatWithMillis).format(Date(timestamp))
        }

        fun formatDuration(milliseconds: Int): String {
            // Example: 3725000 ms is at least an hour and gives "1:02:05"; 125000 ms gives "2:05".
            // Minutes and seconds are the remainders after removing whole hours and whole minutes.
            return if (milliseconds >= TimeUnit.HOURS.toMillis(1)) {
                String.format(
                    locale, "%01d:%02d:%02d",
                    TimeUnit.MILLISECONDS.toHours(milliseconds.toLong()),
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong())
                            - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(milliseconds.toLong())
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds.toLong())
                            - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong())
                    )
                )
            } else {
                String.format(
                    locale, "%01d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong()),
                    TimeUnit.MILLISECONDS.toSeconds(milliseconds.toLong())
                            - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(milliseconds.toLong())
                    )
                )
            }
        }

        fun formatDurationText(sec: Int, context: Context): String {
            // Anything up to 60 seconds, including zero and negative values, shows as one minute.
            // Longer spans round down, so 119 seconds is also one minute. Example: 3690 seconds
            // give 61 minutes, split into 1 hour and 1 minute; exactly 3600 seconds give only the
            // hour part.
            val totalMinutes = if(sec <= 60) 1L else TimeUnit.SECONDS.toMinutes(sec.toLong())
            val hours = TimeUnit.MINUTES.toHours(totalMinutes)
            val minutes = totalMinutes - hours * 60

            var toRet = ""
            if (hours > 0) {
                toRet += "$hours ${context.getString(R.string.duration_hour)}"
            }
            if (minutes > 0) {
                // Adds the separating space only when an hour part comes before.
                if(!toRet.isBlank()) toRet += " "
                toRet += "$minutes ${context.getString(R.string.duration_min)}"
            }
            return toRet
        }

        /**
         * Formats with German month names in the device's default time zone; null yields an empty
         * string.
         */
        fun formatMonthYear(month: Date?) = if(month == null) ""
            else month.formatBy(dateFormatStandard)

        /**
         * Builds a new formatter on each call, so callers never share one SimpleDateFormat, which
         * is not thread-safe.
         */
        fun getServerSimpleDateFormat(format: String) = SimpleDateFormat(format, Locale.ENGLISH).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }

        fun formatTime(date: Date?): String {
            // Uses the device's default time zone, not the Berlin zone used by the calendars.
            return if(date == null) ""
                else SimpleDateFormat("HH:mm", locale).format(date)
        }

        fun formatFileNameDate(isoDateString: String?): String {
            val date = parseIsoDate(isoDateString)
            // Formats in UTC as date digits, an underscore, then hour and minutes. Null or
            // unparsable input gives an empty string.
            return if(date != null) getServerSimpleDateFormat(dateFormatFilename).format(date)
                else ""
        }

        fun newCalendar(date: Date): Calendar = (cachedCalendar.clone() as Calendar).also {
            // dayOfWeekIndex relies on Monday being set as the first weekday here.
            it.time = date
            it.firstDayOfWeek = Calendar.MONDAY
        }

        private fun Date.formatBy(pattern: String): String {
            val formatter = SimpleDateFormat(pattern, locale)
            return formatter.format(this)
        }
    }
}

package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event

import kotlin.text.Regex
import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.ExperimentalTime
import kotlin.time.Instant

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.format
import kotlinx.datetime.format.char
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

import unnamed.RelativeDateFormatting
import unnamed.EventTimeDefaults

/**
 * States of an event teaser from furthest ahead to over. getState picks one from the clock, and
 * each state has its own label, spoken text and refresh delay.
 */
@OptIn(ExperimentalTime::class)
internal enum class EventStreamFormatState {
    FUTURE,
    TOMORROW,
    TODAY,
    SOON,
    LIVE_RECENTLY,
    LIVE_LONG,
    FINISHED;

    /**
     * Calculates the duration until the UI needs to update.
     *
     * For LIVE_RECENTLY this returns the smaller of the time until the event ends
     * and the time until it counts as LIVE_LONG.
     */
    fun calculateDurationToNextState(
        startTime: Instant,
        endTime: Instant? = null,
        currentTime: Instant = Clock.System.now(),
    ): Duration? {
        val timeZone = TimeZone.currentSystemDefault()
        return when (this) {
            FUTURE -> {
                // Day boundaries use the system time zone, so this is measured from currentTime
                // to the midnight that starts the day before the event.
                val dayBeforeStart = startTime.toLocalDateTime(timeZone).date.plus(-1, DateTimeUnit.DAY)
                dayBeforeStart.atStartOfDayIn(timeZone) - currentTime
            }

            TOMORROW -> {
                val tomorrow = currentTime.toLocalDateTime(timeZone).date.plus(1, DateTimeUnit.DAY)
                tomorrow.atStartOfDayIn(timeZone) - currentTime
            }

            // This can be zero or negative when the start is already within reminderTime.
            TODAY -> {
                // Time until the event becomes SOON
                (startTime - currentTime) - EventTimeDefaults.reminderTime
            }

            SOON -> {
                val timeToStart = startTime - currentTime
                // Refresh after the update interval, or at the start if that comes first
                if (timeToStart >= EventTimeDefaults.soonUpdateInterval) {
                    EventTimeDefaults.soonUpdateInterval
                } else {
                    timeToStart
                }
            }

            LIVE_RECENTLY -> {
                // With no end time, only the switch to LIVE_LONG is scheduled.
                if (endTime == null) return EventTimeDefaults.liveRecentLyMaxDuration - (currentTime - startTime)

                // 1. Time until event finishes
                val timeToEnd = endTime - currentTime

                // 2. Time until the event counts as LIVE_LONG
                val timeToHideReminder = EventTimeDefaults.liveRecentLyMaxDuration - (currentTime - startTime)

                // We return the minimum of the two so the UI actually updates
                // exactly when the first condition ends, not just the second.
                if (timeToEnd < timeToHideReminder) {
                    timeToEnd
                } else {
                    timeToHideReminder
                }
            }

            LIVE_LONG -> {
                // We only need to trigger an update when the event ends to go to FINISHED.
                if (endTime == null) null else (endTime - currentTime)
            }

            FINISHED -> null // No need to trigger UI updates once finished.
        }
    }

    fun format(
        startTime: Instant,
        currentTime: Instant = Clock.System.now(),
    ): String? {
        return when (this) {
            FUTURE -> {
                // weekday. day.month
                startTime.toLocalDateTime(TimeZone.currentSystemDefault()).format(
                    LocalDateTime.Format {
                        dayOfWeek(RelativeDateFormatting.shortWeekdays)
                        char('.')
                        char(' ')
                        day()
                        char('.')
                        monthNumber()
                    }
                )
            }

            TOMORROW -> {
                // weekday. day.month
                startTime.toLocalDateTime(TimeZone.currentSystemDefault()).format(
                    LocalDateTime.Format {
                        dayOfWeek(RelativeDateFormatting.shortWeekdays)
                        char('.')
                        char(' ')
                        day()
                        char('.')
                        monthNumber()
                    }
                )
            }

            TODAY -> startTime.toLocalDateTime(TimeZone.currentSystemDefault()).format(
                LocalDateTime.Format {
                    chars("Ab ")
                    hour()
                    char(':')
                    minute()
                    chars(" Uhr")
                }
            )

            // toComponents gives total whole minutes, so hours fold in. For example, 125 seconds
            // left shows "In 2:05 Min".
            SOON -> {
                val timeLeft = startTime - currentTime

                // Format: "In m:ss Min"
                timeLeft.toComponents { minutes, seconds, _ ->
                    "In $minutes:${seconds.toString().padStart(2, '0')} Min"
                }
            }

            LIVE_RECENTLY -> startTime.toLocalDateTime(TimeZone.currentSystemDefault()).format(
                LocalDateTime.Format {
                    chars("Seit ")
                    hour()
                    char(':')
                    minute()
                    chars(" Uhr")
                }
            )

            LIVE_LONG -> null
            FINISHED -> "Beendet"
        }
    }

    fun getAccessibilityFormat(
        startTime: Instant,
        currentTime: Instant = Clock.System.now(),
    ): String? {
        val time = startTime.toLocalDateTime(TimeZone.currentSystemDefault())
        val timeFormatted = time.format(
            LocalDateTime.Format {
                hour()
                char(':')
                minute()
                chars(" Uhr")
            }
        )

        return when (this) {
            FUTURE -> {
                val date = time.format(
                    LocalDateTime.Format {
                        dayOfWeek(RelativeDateFormatting.longWeekdays)
                        char(' ')
                        day()
                        char(' ')
                        monthName(RelativeDateFormatting.monthNames)
                    }
                )
                // Adds a dot after every run of digits, so a day number 7 reads "7.". This runs
                // before the time is appended, so "18:30" is left untouched.
                val readableDate = Regex("""\d+""").replace(date) { "${it.value}." }

                "$readableDate $timeFormatted"
            }

            TOMORROW -> "Morgen $timeFormatted"
            TODAY -> "Ab $timeFormatted"

            SOON -> {
                val timeLeft = startTime - currentTime
                // This truncates: 90 seconds left reads "In einer Minute", and 30 seconds reads
                // "In 0 Minuten".
                val minutes = timeLeft.inWholeMinutes
                // Format: "In 3 Minuten"
                if (minutes == 1L) {
                    "In einer Minute"
                } else {
                    "In $minutes Minuten"
                }
            }

            LIVE_RECENTLY -> "Seit $timeFormatted"
            LIVE_LONG -> null
            FINISHED -> null
        }
    }

    companion object {
        fun getState(
            startTime: Instant,
            endTime: Instant?,
            now: Instant = Clock.System.now(),
        ): EventStreamFormatState {
            val soonStart = startTime - EventTimeDefaults.reminderTime
            val timeZone = TimeZone.currentSystemDefault()
            val startDate = startTime.toLocalDateTime(timeZone).date
            val today = now.toLocalDateTime(timeZone).date
            val elapsed = now - startTime

            // Order matters here. An ended event is FINISHED before anything else, the end instant
            // itself still counts as live, and the SOON window wins over TODAY or TOMORROW even
            // when the start falls after midnight.
            return when {
                endTime != null && now > endTime -> FINISHED
                endTime != null && now >= startTime && now <= endTime ->
                    if (elapsed >= EventTimeDefaults.liveRecentLyMaxDuration) LIVE_LONG else LIVE_RECENTLY

                // Without an end time, an event stays live indefinitely and never reaches
                // FINISHED.
                endTime == null && now >= startTime ->
                    if (elapsed >= EventTimeDefaults.liveRecentLyMaxDuration) LIVE_LONG else LIVE_RECENTLY

                now >= soonStart -> SOON
                startDate == today -> TODAY
                // Dates come from the system time zone, and adding one calendar day handles month
                // and year ends.
                startDate == today.plus(1, DateTimeUnit.DAY) -> TOMORROW
                else -> FUTURE
            }
        }
    }
}

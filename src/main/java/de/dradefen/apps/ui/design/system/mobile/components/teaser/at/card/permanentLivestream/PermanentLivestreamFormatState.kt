/*
 * Two-state enum that picks the German label for a livestream's local start time: "Ab HH:mm Uhr"
 * before the start, "Seit HH:mm Uhr" after it. fromStartTime chooses the state from the start time
 * and the current time. calculateDurationToNextState says how long FUTURE lasts before it turns
 * into PAST. format renders the start instant in the device's system time zone. runTimeLabelLoop
 * calls these three in that order on every pass.
 */
package de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.permanentLivestream

import kotlin.time.Clock
import kotlin.time.Duration
import kotlin.time.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.format.char
import kotlinx.datetime.toLocalDateTime

internal enum class PermanentLivestreamFormatState {
    FUTURE,
    PAST;

    /**
     * For FUTURE this returns startTime minus currentTime. For example, a start of 20:00 at 19:45
     * gives 15 minutes, and the result is negative once the start has passed. PAST returns null
     * because no later state follows it.
     */
    fun calculateDurationToNextState(
        startTime: Instant,
        currentTime: Instant = Clock.System.now(),
    ): Duration? {
        return when (this) {
            FUTURE -> {
                val timeToStart = startTime - currentTime
                timeToStart
            }

            PAST -> {
                null
            }
        }
    }

    fun format(startTime: Instant): String {
        // The zone is read at each call, so if the device zone changes, the shown hour and minute
        // follow it.
        val localStartTime = startTime.toDefaultLocalDateTime()

        return when (this) {
            FUTURE -> {
                // hour() and minute() pad to two digits by default, so a local start of 09:05
                // renders as "Ab 09:05 Uhr".
                LocalDateTime.Format {
                    chars(
                        "Ab ",
                    )
                    hour()
                    char(
                        ':',
                    )
                    minute()
                    chars(
                        " Uhr",
                    )
                }.format(localStartTime)
            }

            PAST -> {
                LocalDateTime.Format {
                    chars(
                        "Seit ",
                    )
                    hour()
                    char(
                        ':',
                    )
                    minute()
                    chars(
                        " Uhr",
                    )
                }.format(localStartTime)
            }
        }
    }

    companion object {
        // FUTURE while the start time lies after the current time, PAST otherwise.
        fun fromStartTime(
            startTime: Instant,
            currentTime: Instant,
        ): PermanentLivestreamFormatState =
            if (startTime > currentTime) FUTURE else PAST
    }
}

/**
 * Used only by format, which shares one zone conversion between both states.
 */
private fun Instant.toDefaultLocalDateTime(): LocalDateTime = toLocalDateTime(TimeZone.currentSystemDefault())

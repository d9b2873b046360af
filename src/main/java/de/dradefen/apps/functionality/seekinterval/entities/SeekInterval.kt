package de.dradefen.apps.functionality.seekinterval.entities

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

/**
 * The seek intervals the user can choose, each as a duration.
 */
enum class SeekInterval(val duration: Duration) {
    SECONDS_10(10.seconds),
    SECONDS_15(15.seconds),
    SECONDS_30(30.seconds),
    SECONDS_60(60.seconds),
    SECONDS_90(90.seconds),
}

/*
 * Converts between Firebase Timestamps and epoch milliseconds, keeping precision to the
 * millisecond.
 */
package de.dradefen.apps.functionality.firestore.entities

import com.google.firebase.Timestamp
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds

fun Timestamp.toMs(): Long = (seconds.seconds + nanoseconds.nanoseconds).inWholeMilliseconds

fun Long.toTimestamp(): Timestamp = this.milliseconds.let { ms ->
    val seconds = ms.inWholeSeconds
    // This is the part below one second, so 1500 ms gives 1 s and 500000000 ns.
    val nanoseconds = (ms - seconds.seconds).inWholeNanoseconds.toInt()
    Timestamp(seconds, nanoseconds)
}

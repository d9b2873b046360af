@file:JvmName("DurationBoxing")

package unnamed

import kotlin.time.Duration

/**
 * A boxed [Duration] for Java: Java code holds a duration as its raw value (the teasers' duration fields) and cannot
 * name the value class's own boxing; the car browser's items take the duration boxed.
 */
@JvmName("box")
fun box(duration: Duration): Duration? = duration

/*
 * Forwards each value to the downstream collector, then suspends for throttleMillis, so whoever
 * calls emit waits that long after every value.
 */
package de.briritra.ardplayer.lib.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class ThrottleLatestCollector(
    private val downstream : FlowCollector<*>,
    private val throttleMillis: Long
) : FlowCollector<Any?> {

    override suspend fun emit(value : Any?) {
        @Suppress("UNCHECKED_CAST")
        this.downstream as FlowCollector<Any?>

        this.downstream.emit(value)
        delay(throttleMillis)
    }
}

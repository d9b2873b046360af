package de.briritra.ardplayer.lib.utils

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform

// Emits each value, then waits delayMillis before taking the next one
fun <T> Flow<T>.throttleLatest(delayMillis: Long): Flow<T> = transform { value ->
    emit(value)
    // The collector is suspended during the delay, so completion is also held back by delayMillis
    // after the last value.
    delay(delayMillis)
}

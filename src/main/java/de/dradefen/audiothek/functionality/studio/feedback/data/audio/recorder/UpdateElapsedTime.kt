/*
 * While its coroutine is active, it publishes the time since the given start as Recording state
 * every RecordingLimits.updateInterval. Once maxDuration is reached, it asks for a stop.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder

import kotlin.time.Instant

import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive

import unnamed.RecordingLimits
import unnamed.RecordingState
import kotlin.time.Clock

internal suspend fun AudioRecorderImpl.updateElapsedTime(recordingStartstamp: Instant) {
    while (currentCoroutineContext().isActive) {
        delay(RecordingLimits.updateInterval)

        // Measured from the fixed start on each tick, so delays that overrun do not add up.
        val elapsed = Clock.System.now() - recordingStartstamp
        // Stops automatically once the maximum duration is reached
        if (elapsed >= RecordingLimits.maxDuration) {
            stopRecording()
        }
        mutableState.update {
            RecordingState.Recording(elapsed)
        }
    }
}

/*
 * Ends the running recording while holding the mutex. It cancels the elapsed-time job and checks
 * that a recorder, a file and a start time are all present. It discards recordings shorter than
 * RecordingLimits.minDuration, then stops and releases the recorder and publishes Finished with
 * the file and the duration. Every failure path goes through cancelRecordingInternal with Failed,
 * which deletes the file.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

import unnamed.AppLoggers
import unnamed.RecordingLimits
import unnamed.RecordingState
import kotlin.time.Clock
import unnamed.debug
import unnamed.logThrowable
import unnamed.warning

internal suspend fun AudioRecorderImpl.stopRecordingLocked() {
    mutex.withLock {
        // Cancelled first so the ticking loop stops publishing Recording updates over the result.
        recordingJob?.cancel()

        // recordingStart gates both reads, so a recorder or file counts only while a start is recorded.
        val currentRecorder = recordingStart?.let { mediaRecorder }
        val currentOutputFile = recordingStart?.let { outputFile }
        val currentStartTime = recordingStart
        if (currentRecorder == null || currentOutputFile == null || currentStartTime == null) {
            AppLoggers.DEFAULT.warning("stop recording failed. Did you call startRecording() before?", "AudioRecorder")
            cancelRecordingInternal(true, RecordingState.Failed)
            return
        }
        // For example, a recording started 300 ms ago gives a duration of 300 ms, which is
        // discarded here if minDuration is longer.
        val duration = Clock.System.now() - currentStartTime
        if (duration < RecordingLimits.minDuration) {
            AppLoggers.DEFAULT.debug("Recording too short (${duration.inWholeMilliseconds}ms), cancelling instead", tag = "AudioRecorder")
            cancelRecordingInternal(true, RecordingState.Failed)
            return
        }
        try {
            currentRecorder.stop()
            currentRecorder.release()
            mediaRecorder = null
            // outputFile stays set, but clearing recordingStart sends a repeated stop to the failure
            // path.
            recordingStart = null

            mutableState.update {
                RecordingState.Finished(currentOutputFile, duration)
            }
        } catch (e: RuntimeException) {
            AppLoggers.DEFAULT.logThrowable(e, "stop recording failed", "AudioRecorder")

            cancelRecordingInternal(true, RecordingState.Failed)
        }
    }
}

package de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.withLock

import unnamed.Logging
import unnamed.RecordingLimits
import unnamed.RecordingState
import unnamed.WallClock
import unnamed.debug
import unnamed.warning

internal suspend fun AudioRecorderImpl.stopRecordingLocked() {
    mutex.withLock {
        // Stops the elapsed-time ticker before recorder state is read or changed.
        recordingJob?.cancel()

        // startTime gates both reads, so a recorder or file counts only while a start is recorded.
        val currentRecorder = startTime?.let { mediaRecorder }
        val currentOutputFile = startTime?.let { outputFile }
        val currentStartTime = startTime
        if (currentRecorder == null || currentOutputFile == null || currentStartTime == null) {
            Logging.warning(
                tag = "AudioRecorder",
                message = "stop recording failed. Did you call startRecording() before?",
            )
            cancelRecordingInternal(
                deleteTempFile = true,
                finalState = RecordingState.Failed,
            )
            return
        }
        val duration = WallClock.now() - currentStartTime
        // Recordings shorter than minDuration are discarded and end in Failed.
        if (duration < RecordingLimits.minDuration) {
            Logging.debug(
                tag = "AudioRecorder",
                message = "Recording too short (${duration.inWholeMilliseconds}ms), cancelling instead",
            )
            cancelRecordingInternal(
                deleteTempFile = true,
                finalState = RecordingState.Failed,
            )
            return
        }
        try {
            currentRecorder.stop()
            currentRecorder.release()
            mediaRecorder = null
            // outputFile stays set, but clearing startTime sends a repeated stop to the failure
            // path.
            startTime = null

            stateFlow.update {
                RecordingState.Finished(currentOutputFile, duration)
            }
        } catch (e: RuntimeException) {
            Logging.warning(
                tag = "AudioRecorder",
                message = "stop recording failed",
                throwable = e,
            )

            // A failure in stop() or release() also ends in Failed, with the temp file dropped.
            cancelRecordingInternal(
                deleteTempFile = true,
                finalState = RecordingState.Failed,
            )
        }
    }
}

package de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

import unnamed.Logging
import unnamed.RecordingState
import unnamed.WallClock
import unnamed.warning

internal suspend fun AudioRecorderImpl.startRecordingLocked() {
    mutex.withLock {
        // Any earlier recording is cleared first, so only one recorder and file exist at a time.
        cancelRecordingInternal(
            deleteTempFile = true,
            finalState = RecordingState.Idle,
        )

        val file = createOutputFile()
        val recorder = prepareRecorder(file) ?: run {
            Logging.warning(
                tag = "AudioRecorder",
                message = "Failed to create MediaRecorder",
            )
            // Nothing has been stored yet, so the new file is removed here.
            file.delete()
            return
        }
        try {
            recorder.start()
        } catch (e: IllegalStateException) {
            Logging.warning(
                tag = "AudioRecorder",
                message = "start recording failed",
                throwable = e,
            )
            recorder.release()
            file.delete()

            return
        }

        val startTimestamp = WallClock.now()
        // Fields are set only after start() succeeds, so a failed start leaves them untouched.
        mediaRecorder = recorder
        outputFile = file
        startTime = startTimestamp
        recordingJob = scope.launch {
            // Takes the local timestamp rather than startTime, which stop clears.
            updateElapsedTime(startTimestamp)
        }
    }
}

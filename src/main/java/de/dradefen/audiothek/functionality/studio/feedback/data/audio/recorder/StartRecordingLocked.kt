/*
 * Starts a fresh recording while holding the mutex. It clears any previous session, then creates
 * an output file and a MediaRecorder and starts it. Only after a successful start does it store
 * the recorder, file and start time and launch the elapsed-time loop.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder

import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock

import unnamed.AppLoggers
import unnamed.RecordingState
import kotlin.time.Clock
import unnamed.logThrowable
import unnamed.warning

internal suspend fun AudioRecorderImpl.startRecordingLocked() {
    mutex.withLock {
        // Clears and deletes any earlier session first, so at most one recorder is held at a time.
        cancelRecordingInternal(true, RecordingState.Idle)

        val file = createOutputFile()
        val recorder = createMediaRecorder(file) ?: run {
            AppLoggers.DEFAULT.warning("Failed to create MediaRecorder", "AudioRecorder")
            file.delete()
            return
        }
        try {
            recorder.start()
        } catch (e: RuntimeException) {
            AppLoggers.DEFAULT.logThrowable(e, "start recording failed", "AudioRecorder")
            recorder.release()
            file.delete()

            return
        }

        val recordingStartstamp = Clock.System.now()
        mediaRecorder = recorder
        outputFile = file
        recordingStart = recordingStartstamp
        recordingJob = scope.launch {
            // Takes the local timestamp rather than recordingStart, which stop clears.
            updateElapsedTime(recordingStartstamp)
        }
    }
}

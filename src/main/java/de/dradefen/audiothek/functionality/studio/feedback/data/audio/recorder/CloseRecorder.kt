/*
 * Shuts the recorder down: it discards any recording and its file under the mutex, then cancels
 * the scope.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder

import kotlinx.coroutines.cancel
import kotlinx.coroutines.sync.withLock
import unnamed.RecordingState

internal suspend fun AudioRecorderImpl.closeRecorder() {
    try {
        mutex.withLock {
            cancelRecordingInternal(true, RecordingState.Idle)
        }
    } finally {
        // Runs even if cancelling throws, so coroutines launched in scope still end.
        scope.cancel()
    }
}

/*
 * Cancels any recording while holding the recorder's mutex, returning to Idle and deleting the
 * temp file only when asked.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder

import kotlinx.coroutines.sync.withLock
import unnamed.RecordingState

internal suspend fun AudioRecorderImpl.cancelRecordingLocked(deleteTempFile: Boolean) {
    mutex.withLock {
        cancelRecordingInternal(deleteTempFile, RecordingState.Idle)
    }
}

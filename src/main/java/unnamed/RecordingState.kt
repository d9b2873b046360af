package unnamed

import java.io.File
import kotlin.time.Duration

/** The states of the studio feedback's voice message recorder. */
sealed interface RecordingState {
    data object Idle : RecordingState

    data object Preparing : RecordingState

    /** The microphone permission is missing, so nothing was recorded. */
    data object PermissionDenied : RecordingState

    /** Recording, for [duration] so far. */
    data class Recording(val duration: Duration) : RecordingState

    /** Stopped: the voice message in [file], [duration] long. */
    data class Finished(val file: File, val duration: Duration) : RecordingState

    data object Failed : RecordingState
}

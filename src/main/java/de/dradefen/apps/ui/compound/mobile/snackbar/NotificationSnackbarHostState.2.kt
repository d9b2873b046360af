package de.dradefen.apps.ui.compound.mobile.snackbar

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.SnackbarData
import unnamed.SnackbarVisuals

/**
 * Holds the snackbar that is currently shown and lets only one snackbar be shown at a time.
 */
class NotificationSnackbarHostState {

    private val mutex = Mutex()

    /**
     * The data of the snackbar currently shown, or `null` if none is shown.
     */
    val currentSnackbarData: MutableState<SnackbarData?> = mutableStateOf(null)

    /**
     * Shows a snackbar for [visuals] once the previous one is gone and suspends until the
     * continuation handed to its [SnackbarData] is resumed.
     *
     * @param visuals what the snackbar shows
     * @return the value the snackbar was resumed with
     */
    suspend fun showSnackbar(visuals: SnackbarVisuals): Any? {
        // Callers queue here, so a second snackbar waits until the first one's continuation is
        // resumed or cancelled.
        mutex.lock()
        try {
            try {
                return suspendCancellableCoroutine { continuation ->
                    currentSnackbarData.value = SnackbarData(
                        visuals,
                        continuation,
                    )
                }
            } finally {
                // This also runs on cancellation, so a caller that gave up leaves no snackbar
                // shown.
                currentSnackbarData.value = null
            }
        } finally {
            // Unlocking only after the reset keeps this null from wiping the next caller's
            // snackbar.
            mutex.unlock()
        }
    }
}

/*
 * Holds the snackbar data the host displays and queues requests: the mutex lets one showSnackbar
 * run at a time, and each caller stays suspended while its snackbar is shown.
 */
package de.dradefen.apps.ui.compound.mobile.snackbar

import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.SnackbarData
import unnamed.SnackbarVisuals

class NotificationSnackbarHostState {
    private val mutex = Mutex()

    var currentSnackbarData: SnackbarData? by mutableStateOf(null)
        private set

    suspend fun showSnackbar(visuals: SnackbarVisuals): SnackbarResult =
        mutex.withLock {
            try {
                // Suspends until the continuation handed to the SnackbarData is resumed.
                suspendCancellableCoroutine { continuation ->
                    currentSnackbarData = SnackbarData(visuals, continuation)
                }
            } finally {
                // Runs on resume and on cancellation alike, so the host drops the snackbar before
                // the lock passes to the next caller.
                currentSnackbarData = null
            }
    }
}

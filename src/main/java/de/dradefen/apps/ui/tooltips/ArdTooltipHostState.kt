/*
 * Serializes tooltip actions: each enqueue call waits on one mutex until earlier actions have
 * finished.
 */
package de.dradefen.apps.ui.tooltips

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ArdTooltipHostState {
    private val mutex = Mutex()

    suspend fun enqueue(action: suspend () -> Unit) {
        mutex.withLock { action() }
    }
}

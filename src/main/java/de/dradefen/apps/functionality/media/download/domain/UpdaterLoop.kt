package de.dradefen.apps.functionality.media.download.domain

import kotlinx.coroutines.delay
import unnamed.DownloadTimings

/**
 * Updater loop that triggers a download state update periodically.
 */
internal class UpdaterLoop(
    private val owner: MediaDownloadsImpl,
) {
    suspend operator fun invoke() {
        // Runs until its coroutine is cancelled; the first update is triggered at once, before any
        // delay.
        while (true) {
            owner.updates.trySend(Unit)
            // Wait between each update.
            delay(DownloadTimings.UPDATE_INTERVAL)
        }
    }
}

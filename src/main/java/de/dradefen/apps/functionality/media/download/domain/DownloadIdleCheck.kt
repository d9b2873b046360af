package de.dradefen.apps.functionality.media.download.domain

import kotlinx.coroutines.delay
import androidx.media3.exoplayer.offline.DownloadManager
import unnamed.DownloadTimings

/**
 * Called when the download manager reports that it became idle.
 */
internal class DownloadIdleCheck(
    private val downloadManager: DownloadManager,
    private val owner: MediaDownloadsImpl,
) {
    /**
     * Stop updating downloads once the download manager is idle.
     */
    suspend operator fun invoke() {
        // Waiting one update interval before checking gives a download that starts right after the
        // idle report time to make the manager busy again.
        delay(DownloadTimings.UPDATE_INTERVAL)
        // Only quit updating if the download manager is still idle after the delay.
        if (downloadManager.isIdle) {
            // If there is nothing anymore going on, cancel the updater job.
            owner.updaterJob?.cancel()
        }
    }
}

package de.dradefen.apps.functionality.media.download.domain

import unnamed.AppLoggers
import unnamed.DownloadItem
import unnamed.FailedDownloadItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MediaDownloadRequest

/**
 * Download failure logger.
 *
 * Logs the failure and emits a failed item for the request.
 */
private class DownloadFailureLogger(
    private val mediaDownloadRequest: MediaDownloadRequest
) {
    suspend fun handle(
        collector: FlowCollector<DownloadItem>,
        error: Throwable,
    ) {
        // Id and source URL are attached as machine keys before the error is logged.
        AppLoggers.logger.run {
            delegate.attachMachineKey(
                mediaDownloadRequest.id,
                "MediaDownloadsImpl_startDownload_id"
            )
            delegate.attachMachineKey(
                mediaDownloadRequest.sourceUrl,
                "MediaDownloadsImpl_startDownload_sourceUrl"
            )
            e(error, "Download failed.")
        }
        // Unlike the low storage case, no reason is given; collectors still receive a failed item
        // for the request after an error.
        FailedDownloadItem(mediaDownloadRequest.id).run {
            collector.emit(this)
        }
    }
}

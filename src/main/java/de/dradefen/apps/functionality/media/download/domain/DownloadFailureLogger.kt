/*
 * Handles an error raised while a download's flow runs. It logs the request's id and source URL
 * together with the error, then emits a FailedDownloadItem for that id, so collectors receive a
 * result instead of only an exception.
 */
package de.dradefen.apps.functionality.media.download.domain

import unnamed.AppLoggers
import unnamed.DownloadItem
import unnamed.FailedDownloadItem
import unnamed.logError
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MediaDownloadRequest

/**
 * Download failure logger.
 *
 * Logs the failure and emits a failed item for the request.
 */
internal class DownloadFailureLogger(
    private val mediaDownloadRequest: MediaDownloadRequest
) {
    suspend fun handle(
        collector: FlowCollector<DownloadItem>,
        error: Throwable,
    ) {
        AppLoggers.logger.run {
            logObject(
                mediaDownloadRequest.id,
                "MediaDownloadsImpl_startDownload_id"
            )
            logObject(
                mediaDownloadRequest.sourceUrl,
                "MediaDownloadsImpl_startDownload_sourceUrl"
            )
            logError(error, "Download failed.")
        }
        // startDownloadFlow calls this inside catch, so this emission takes the place of the
        // exception for downstream collectors.
        FailedDownloadItem(mediaDownloadRequest.id).run {
            collector.emit(this)
        }
    }
}

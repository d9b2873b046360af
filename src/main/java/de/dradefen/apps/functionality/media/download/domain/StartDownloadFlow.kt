package de.dradefen.apps.functionality.media.download.domain

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import androidx.media3.exoplayer.offline.DownloadRequest
import de.dradefen.apps.functionality.media.download.DownloadFailureReason
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transformWhile
import unnamed.DownloadItem
import unnamed.FailedDownloadItem
import kotlinx.coroutines.flow.FlowCollector
import unnamed.MediaDownloadRequest

internal class StartDownloadFlow(
    private val owner: MediaDownloadsImpl,
    private val mediaDownloadRequest: MediaDownloadRequest,
) {
    /**
     * Starting the download.
     *
     * Outputs the state of our current download as current [DownloadItem].
     * Completes once a terminal item of the download was emitted or the storage is low.
     */
    suspend fun collect(collector: FlowCollector<DownloadItem>) {
        // The sticky broadcast is only present while the device storage is low.
        val storageWarningIntent = owner.context.registerReceiver(
            null,
            IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW)
        )

        // Only download if there is enough space.
        if (storageWarningIntent == null) {
            // The request id also serves as the custom cache key, so cached media is keyed by id
            // rather than by URL.
            val downloadRequest = DownloadRequest.Builder(
                mediaDownloadRequest.id,
                Uri.parse(mediaDownloadRequest.sourceUrl.toString())
            ).setCustomCacheKey(mediaDownloadRequest.id).build()

            // The download is added and downloads resumed before the flow below is collected.
            owner.manager.addDownload(downloadRequest)
            owner.resumeDownloads()

            val downloadFlow = owner.downloadsFlow

            // Filter only our download.
            val filteredFlow = downloadFlow
                .filterDownloadFlowByRequest(mediaDownloadRequest)
                .transformWhile(FailureFilterStep()::run)

            // Suspends until that terminal item arrives, then this collect completes.
            collector.emitAll(filteredFlow)
        } else {
            // On low storage nothing is added to the manager; a single failed item is emitted and
            // the flow completes.
            FailedDownloadItem(
                mediaDownloadRequest.id, reason = DownloadFailureReason.INSUFFICIENT_STORAGE
            ).run {
                collector.emit(this)
            }
        }
    }
}

/** The flow of MediaDownloadsImpl.startDownload: the download's items; a failure is logged and ends it with a failed item. */
internal fun startDownloadFlow(owner: MediaDownloadsImpl, mediaDownloadRequest: MediaDownloadRequest): Flow<DownloadItem> =
    flow { StartDownloadFlow(owner, mediaDownloadRequest).collect(this) }
        .catch { DownloadFailureLogger(mediaDownloadRequest).handle(this, it) }

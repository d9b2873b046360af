/*
 * Turns each set of download items into the state of the item matching targetId, and emits that
 * state to the wrapped collector.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import unnamed.DownloadItem
import unnamed.FailedDownloadItem
import unnamed.MediaDownloadModel

class DownloadStateMapper(
    private val upstream: FlowCollector<MediaDownloadModel.DownloadState>,
    private val targetId: String,
) : FlowCollector<Set<DownloadItem>> {
    override suspend fun emit(value: Set<DownloadItem>) {
        // If several items share the id, the first in the set's iteration order wins.
        val downloadItem = value.firstOrNull { it.mediaId == targetId }
        val downloadState = when (downloadItem) {
            // No match, including an empty set, or a failed download maps to NotDownloaded.
            null, is FailedDownloadItem -> MediaDownloadModel.DownloadState.NotDownloaded
            is DownloadItem.Completed -> MediaDownloadModel.DownloadState.Completed
            is DownloadItem.Queued -> MediaDownloadModel.DownloadState.Queued
            is DownloadItem.InProgress -> MediaDownloadModel.DownloadState.InProgress(downloadItem.progressInPercent)
        }
        // Every incoming set yields exactly one emission, even when the state has not changed,
        // because nothing here filters repeats.
        upstream.emit(downloadState)
    }
}

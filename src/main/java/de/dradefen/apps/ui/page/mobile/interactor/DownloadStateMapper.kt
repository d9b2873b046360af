package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector

class DownloadStateMapper(
    private val upstream: FlowCollector<MediaDownloadModel.DownloadState>,
    private val targetId: String,
) : FlowCollector<Set<DownloadItem>> {
    override suspend fun emit(value: Set<DownloadItem>) {
        // Only the first item matching targetId counts; if several match, the set's iteration
        // order decides which.
        val downloadItem = value.firstOrNull { it.mediaId == targetId }
        val downloadState = when (downloadItem) {
            // No match, including an empty set, maps to NotDownloaded.
            null -> MediaDownloadModel.DownloadState.NotDownloaded
            is DownloadItem.Completed -> MediaDownloadModel.DownloadState.Completed
            is DownloadItem.Queued -> MediaDownloadModel.DownloadState.Queued
            is DownloadItem.InProgress -> MediaDownloadModel.DownloadState.InProgress(downloadItem.progressInPercent)
        }
        upstream.emit(downloadState)
    }
}

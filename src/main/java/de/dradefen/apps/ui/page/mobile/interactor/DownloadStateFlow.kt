/*
 * Exposes the download state of one media id as a flow, by collecting the shared download set
 * through a DownloadStateMapper bound to that id.
 */
package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import unnamed.DownloadItem
import unnamed.MediaDownloadModel
import kotlinx.coroutines.flow.Flow

class DownloadStateFlow(
    private val downloads: StateFlow<Set<DownloadItem>>,
    private val targetId: String,
) : Flow<MediaDownloadModel.DownloadState> {
    override suspend fun collect(downstream: FlowCollector<MediaDownloadModel.DownloadState>) {
        // Each collection wraps the downstream in a fresh mapper, so this collect only returns if
        // the download flow ends.
        downloads.collect(DownloadStateMapper(downstream, targetId))
    }
}

package de.dradefen.apps.ui.page.mobile.interactor

import kotlinx.coroutines.flow.FlowCollector

class DownloadStateFlow(
    private val source: RecentAssetTeasersSource,
    private val targetId: String,
) : SuspendingRequestHandler<MediaDownloadModel.DownloadState> {
    override suspend fun collect(downstream: FlowCollector<MediaDownloadModel.DownloadState>) {
        // Each collection gets its own mapper, so every downloads emission yields one state.
        source.downloads.collect(DownloadStateMapper(downstream, targetId))
    }
}

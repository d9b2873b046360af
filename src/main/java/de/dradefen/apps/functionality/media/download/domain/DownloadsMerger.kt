package de.dradefen.apps.functionality.media.download.domain

import unnamed.DownloadItem

/**
 * Merge two download lists into one.
 */
internal class DownloadsMerger {
    /**
     * Entries of [freshDownloads] come first; of entries sharing an id only the first one is kept.
     */
    suspend fun merge(
        downloads: List<DownloadItem>,
        freshDownloads: List<DownloadItem>,
    ): List<DownloadItem> {
        // Fresh entries come first, so the fresh version wins on a shared id: fresh [a2],
        // downloads [a1, b1] gives [a2, b1].
        return (freshDownloads + downloads).distinctBy(DownloadItem::id)
    }
}

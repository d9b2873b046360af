/*
 * Keeps only the newest auto-download of a show: it reads one snapshot of the downloads, keeps
 * that show's auto-downloads, and passes all but the newest by release date to
 * DeleteDownloadUseCase, one key per call.
 */
package de.dradefen.audiothek.domain.usecases.download

import kotlinx.coroutines.flow.first
import unnamed.AppLoggers
import unnamed.AudioKey
import unnamed.DownloadsDependencies
import unnamed.info

class DeleteObsoleteAutoDownloadsUseCase(
    private val deleteDownloadUseCase: DeleteDownloadUseCase,
    private val downloadFlowSource: DownloadsDependencies
) {
    suspend operator fun invoke(showId: String) {
        AppLoggers.info("DeleteObsoleteAutoDownloadsUseCase for show $showId")
        // Example: matching downloads released on days 1, 5 and 3 sort to 5, 3, 1, and dropping
        // the first leaves 3 and 1 to delete.
        val latestAutoDownloads = downloadFlowSource.getDownloads().first()
            .filter { it.audio.seriesId == showId && it.audio.isAutoDownload }
            .sortedByDescending { it.audio.releaseDate }
            .drop(1)
        val episodesToDelete = latestAutoDownloads.map { it.audio.id }
        episodesToDelete.forEach { episodeId ->
            AppLoggers.info("Deleting outdated auto-download. episodeId: $episodeId, showId: $showId")
            deleteDownloadUseCase(listOf(AudioKey(episodeId)))
        }
    }
}

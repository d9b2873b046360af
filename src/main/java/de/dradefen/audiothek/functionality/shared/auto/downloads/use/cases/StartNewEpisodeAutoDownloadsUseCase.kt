package de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases

import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase
import kotlin.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class StartNewEpisodeAutoDownloadsUseCase(
    private val dispatcher: AutoDownloadDispatcher,
    private val newEpisodesUseCase: GetNewEpisodesForShowUseCase,
    private val remoteDataSource: GroupingFollowStateRemoteDataSource,
    private val downloadUseCase: DownloadAudioUseCase,
) {

    /**
     * coroutineScope waits for every launched download flow to complete, so this returns only
     * after all downloads have finished or failed.
     */
    suspend operator fun invoke(): Boolean = coroutineScope {

        Logger.i { "StartNewEpisodeAutoDownloadsUseCase" }

        val lastAutoDownloadDate = dispatcher.lastAutoDownloadDate.first()
        Logger.i { "Last auto download execution: $lastAutoDownloadDate" }

        val followedShows = remoteDataSource.followedGroupings.first()
        val tasks = followedShows.map {
            // Shows load in parallel, all using the same last run date.
            async { getAutoDownloadEpisodesForShow(it.id, lastAutoDownloadDate) }
        }

        // Any result other than PageLoaded counts as a failed show. A thrown exception instead
        // cancels all sibling loads.
        val (loadedPages, failedPages) = tasks.awaitAll()
            .partition { it is GetEpisodePageResult.PageLoaded }
        val episodes = loadedPages
            .flatMap { (it as GetEpisodePageResult.PageLoaded).paginatedItems }

        // Only remember this run when every show could be loaded
        val allEpisodesLoaded = failedPages.isEmpty()
        if (allEpisodesLoaded) {
            // This is called before any download starts, so it never depends on download outcomes.
            dispatcher.completeAutoDownload()
        }

        episodes.forEach { episode ->
            Logger.i { "Starting auto download of episode: $episode" }
            launch {
                // Progress items are dropped, and only failures are logged.
                downloadUseCase.invoke(episode.downloadable, autoDownload = true)
                    .filterNot { it is DownloadStarter.DownloadItem.DownloadProgress }
                    .onEach {
                        if (it is DownloadStarter.DownloadItem.DownloadFailed) {
                            Logger.e { "Auto download of episode $episode failed. Reason: ${it.reason}" }
                        }
                    }
                    .collect()
            }
        }

        return@coroutineScope allEpisodesLoaded
    }

    private suspend fun getAutoDownloadEpisodesForShow(
        showId: GroupingId,
        lastAutoDownloadDate: Instant,
    ): GetEpisodePageResult = newEpisodesUseCase(showId, lastAutoDownloadDate)
}

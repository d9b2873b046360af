/*
 * Starts automatic downloads of new episodes for every show the user follows, then reports whether
 * every show's episode list could be fetched. The run reads the stored last auto-download instant
 * once. It fetches each show concurrently and keeps at most the newest episode published after
 * that instant. Only if no show failed does it record the run through completeAutoDownload. It
 * then starts one download per kept episode.
 */
package de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases

import de.dradefen.apps.utils.loading.completeAfterFirstResult
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase
import de.dradefen.audiothek.functionality.shared.legacy.show.repository.data.LegacyShowRepositoryImpl as LegacyShowRepository
import kotlin.time.Instant
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import io.github.aakira.napier.Napier
import unnamed.AppLoggers
import unnamed.DownloadItem
import unnamed.FailedDownloadItem
import unnamed.log
import unnamed.GetLatestEpisodesQuery
import unnamed.PageError
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageState as PageLoadingState
import unnamed.PreferencesRepository
import unnamed.SortKeyRecord
import unnamed.Unreachable

/**
 * Use case to start new episode auto downloads.
 */
class StartNewEpisodeAutoDownloadsUseCase(
    val showRepository: LegacyShowRepository,
    val remoteDataSource: GetLatestEpisodesQuery,
    val dataStore: PreferencesRepository,
    val downloadUseCase: DownloadAudioUseCase
) {

    /**
     * coroutineScope waits for every child launched below, so this returns only after all started
     * downloads have been collected to the end.
     */
    suspend operator fun invoke(): Boolean = coroutineScope {

        Napier.i { "StartNewEpisodeAutoDownloadsUseCase" }

        // Read once, so every show is compared against the same instant even if the stored value
        // changes during the run.
        val lastAutoDownloadDate = dataStore.lastAutoDownloadDate.first()
        Napier.i { "Last auto download execution: $lastAutoDownloadDate" }

        val followedShows = remoteDataSource.followedGroupings.first()
        val tasks = followedShows.map {
            async { getAutoDownloadEpisodesForShow(it.showId, lastAutoDownloadDate) }
        }

        // Any result that is not PageLoaded counts as failed. With three shows where one returns
        // PageLoading, failedPages has one entry, so the run is not recorded and false is
        // returned.
        val (loadedPages, failedPages) = tasks.awaitAll()
            .partition { it is PageLoaded }
        // Each page holds at most one episode. With a stored instant of 10:00 and keys 09:00,
        // 11:00 and 12:00, only 12:00 is kept.
        val episodes = loadedPages
            .flatMap { (it as PageLoaded).data as List<SortKeyRecord<String>> }

        // Only remember this run when every show could be loaded
        val allEpisodesLoaded = failedPages.isEmpty()
        if (allEpisodesLoaded) {
            // This runs before any download starts, so a download that fails later does not undo
            // the recorded run.
            dataStore.completeAutoDownload()
        }

        episodes.forEach { episode ->
            Napier.i { "Starting auto download of episode: $episode" }
            // Downloads for shows that loaded still start even when another show failed.
            launch {
                downloadUseCase.invoke(episode.id, autoDownload = true)
                    .filterNot { it is DownloadItem.InProgress }
                    .onEach {
                        if (it is FailedDownloadItem) {
                            Napier.e { "Auto download of episode $episode failed. Reason: ${it.reason}" }
                        }
                    }
                    .collect()
            }
        }

        return@coroutineScope allEpisodesLoaded
    }

    /**
     * Get new episode auto downloads for a given show.
     * @return the first episode published after [lastAutoDownloadDate] or the failed result if the episodes could not be fetched
     */
    suspend fun getAutoDownloadEpisodesForShow(
        showId: String,
        lastAutoDownloadDate: Instant
    ): PageLoadingState =
        showRepository.fetchLatestEpisodes(showId).completeAfterFirstResult().lastOrNull()?.let { result ->
            return when (result) {
                is PageLoaded -> PageLoaded(
                    (result.data as List<SortKeyRecord<String>>)
                        .filter { it.key > lastAutoDownloadDate }
                        .sortedWith(defaultEpisodeComparator())
                        .take(1) // keep only the first episode after sorting
                )

                is PageLoading -> {
                    // A PageLoading last emission means the fetch produced no loaded page. The
                    // show id and instant are logged, and the result goes back to invoke as a
                    // failure.
                    AppLoggers.logger.apply {
                        logObject(showId, "StartNewEpisodeAutoDownloadsUseCase_startAutoDownloadsForShow_showId")
                        logObject(lastAutoDownloadDate.toString(), "StartNewEpisodeAutoDownloadsUseCase_startAutoDownloadsForShow_lastAutoDownloadDate")
                    }.log("StartNewEpisodeAutoDownloadsUseCase: Starting auto download failed because episode data could not be fetched.")
                    result
                }

                // PageError, and a flow that emits nothing, both go to Unreachable.fail instead of
                // producing a result.
                PageError -> Unreachable.fail()
            }
        } ?: Unreachable.fail()
}

/** Newest episode first. */
private fun defaultEpisodeComparator(): Comparator<SortKeyRecord<String>> = compareByDescending { it.key }

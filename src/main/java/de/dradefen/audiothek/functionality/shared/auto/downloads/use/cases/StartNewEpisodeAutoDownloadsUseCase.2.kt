package de.dradefen.audiothek.functionality.shared.auto.downloads.use.cases

import de.dradefen.apps.utils.loading.completeAfterFirstResult
import de.dradefen.audiothek.functionality.shared.legacy.show.repository.data.LegacyShowRepository
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase
import kotlin.time.Instant
import kotlinx.coroutines.flow.first
import unnamed.AppLoggers
import unnamed.GetLatestEpisodesQuery
import unnamed.PageLoaded
import unnamed.PageLoading
import unnamed.PageLoadingState
import unnamed.PreferencesRepository
import unnamed.Unreachable

/**
 * Use case to start new episode auto downloads.
 */
internal class StartNewEpisodeAutoDownloadsUseCase(
    val showRepository: LegacyShowRepository,
    val remoteDataSource: GetLatestEpisodesQuery,
    val dataStore: PreferencesRepository,
    val downloadUseCase: DownloadAudioUseCase
) {
    /**
     * Get new episode auto downloads for a given show.
     * @return the first episode published after [lastAutoDownloadDate] or the failed result if the episodes could not be fetched
     */
    suspend fun getAutoDownloadEpisodesForShow(
        showId: String,
        lastAutoDownloadDate: Instant
    ): PageLoadingState =
        showRepository.getEpisodes(showId).completeAfterFirstResult().first()?.let { result ->
            return when (result) {
                is PageLoaded -> PageLoaded(
                    result.value
                        .filter { it.publishDate > lastAutoDownloadDate }
                        .sortedWith(defaultEpisodeComparator())
                        .take(1) // keep only the first episode after sorting
                )

                is PageLoading -> {
                    // After completeAfterFirstResult, a PageLoading result means the fetch failed.
                    // The show id and date are attached to the log for diagnosis.
                    AppLoggers.logger.apply {
                        setObject(showId, "StartNewEpisodeAutoDownloadsUseCase_startAutoDownloadsForShow_showId")
                        setObject(lastAutoDownloadDate.toString(), "StartNewEpisodeAutoDownloadsUseCase_startAutoDownloadsForShow_lastAutoDownloadDate")
                    }.log("StartNewEpisodeAutoDownloadsUseCase: Starting auto download failed because episode data could not be fetched.")
                    // The loading state is returned unchanged, so callers can tell a failed fetch
                    // from a PageLoaded with no newer episode.
                    result
                }
            }
        } ?: Unreachable.fail()
}

package de.dradefen.audiothek.show

import de.dradefen.audiothek.datalegacy.model.ProgramSet
import de.dradefen.audiothek.datalegacy.model.toDomain
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.SortingSetting
import de.dradefen.audiothek.show.sort.ShowSorter
import unnamed.AudioKey
import unnamed.DownloadItem
import unnamed.GetAudiosSortedByPlaybackDateUseCase
import unnamed.PlatformSpecificProvider

suspend fun ShowViewModel.nextEpisode(
    currentSet: ProgramSet?,
    getAudiosSortedByPlaybackDateUseCase: GetAudiosSortedByPlaybackDateUseCase,
    downloadItems: Map<AudioKey, DownloadItem>,
    sortSetting: SortingSetting
) =
    currentSet?.items
        ?.filter { it.isEventStream }
        .orEmpty()
        .let { liveEpisodes ->
            if (liveEpisodes.isNotEmpty()) {
                // prefer live episodes, then those without end date, then past ones
                val episode = ShowSorter.groupByStreamStatus(
                    liveEpisodes,
                    PlatformSpecificProvider.PLATFORM_IMPL.dateService
                )

                (episode.isLive ?: episode.withoutEndDate ?: episode.isPast)?.firstOrNull()?.toDomain()
            } else {
                // A null set yields an empty list, so it also reaches this branch with currentSet
                // still null.
                nextOnDemandEpisode(
                    currentSet,
                    getAudiosSortedByPlaybackDateUseCase,
                    downloadItems,
                    sortSetting,
                )
            }
        }

/*
 * Turns downloaded audios into a loaded page of sortable teasers and drops failed downloads. Each
 * teaser is built through the search mapper, dated by the audio's release date, and flagged when
 * its key appears in the given list.
 */
package de.dradefen.audiothek.myard.downloads

import de.dradefen.audiothek.datalegacy.model.toAudioModel
import de.dradefen.audiothek.functionality.search.data.SearchResultGroupsMapper
import kotlin.time.Instant
import unnamed.AudioKey
import unnamed.DownloadedAudio
import unnamed.FailedDownloadItem
import unnamed.PageLoaded
import unnamed.SortableTeaser

internal suspend fun DownloadsViewModel.sortableTeaser(
    downloads: List<DownloadedAudio>,
    list: List<AudioKey>
): PageLoaded =
    PageLoaded(
        downloads
            .filterNot {
                // Failed downloads get no teaser, so the page can hold fewer entries than
                // downloads.
                it.downloadStatus is FailedDownloadItem
            }
            .map {
                val audio = it.audio
                // The download's status carries no date: the audio's release date stands for it.
                val date = Instant.fromEpochMilliseconds(audio.releaseDate)
                audio.toAudioModel().let { audioModel ->
                    val teaser = SearchResultGroupsMapper.toTeaser(audioModel)
                    SortableTeaser(
                        teaser.title,
                        date,
                        teaser,
                        date,
                        list.contains(
                            AudioKey(audioModel.id),
                        ),
                        audio.downloadSize.toLong(),
                    )
                }
            },
    )

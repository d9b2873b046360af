package de.dradefen.audiothek.myard.downloads

import de.dradefen.audiothek.datalegacy.model.toAudioModel
import unnamed.AudioKey
import unnamed.DownloadedAudio
import unnamed.DownloadFailedStatus
import unnamed.MediaKey
import unnamed.PageLoaded
import unnamed.SortableTeaser
import unnamed.toTeaser

internal suspend fun DownloadsViewModel.sortableTeaser(
    downloads: List<DownloadedAudio>,
    list: List<MediaKey>
): PageLoaded =
    PageLoaded(
        downloads
            .filterNot {
                // Only failed downloads are dropped; every other status stays in the list.
                it.downloadStatus is DownloadFailedStatus
            }
            .map {
                val audio = it.audio
                val downloadStatus = it.downloadStatus
                audio.toAudioModel().apply {
                    // Stores the status date on the model in epoch milliseconds before it is
                    // turned into a teaser.
                    lastDownloadAction = downloadStatus.date().toEpochMilliseconds()
                }.let { audioModel ->
                    val teaser = audioModel.toTeaser()
                    val downloadedTeaser = teaser.copy(isDownloaded = true)
                    // The last flag is true when the audio's key is in list; the contains check is
                    // linear, so cost grows with both list sizes.
                    SortableTeaser(
                        teaser.title,
                        downloadStatus.date(),
                        downloadedTeaser,
                        audio.pubDate,
                        list.contains(
                            AudioKey(audioModel.id),
                        ),
                    )
                }
            },
    )

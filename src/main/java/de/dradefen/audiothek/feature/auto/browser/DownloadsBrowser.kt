/*
 * Lists every stored download as a page, using the downloads' own audio data with no teaser
 * loading.
 */
package de.dradefen.audiothek.feature.auto.browser

import de.dradefen.audiothek.datalegacy.model.toAudioModels
import kotlinx.coroutines.flow.first
import unnamed.BrowseResult
import unnamed.DownloadedAudio
import unnamed.DownloadsDependencies
import unnamed.PageResult

class DownloadsBrowser(private val downloadRepository: DownloadsDependencies, private val playlistCreator: AutoPlaylistCreator) {
    /**
     * Reads only the first emission of the downloads flow and passes a null list identifier, so
     * the items get an empty group.
     */
    suspend fun browse(): BrowseResult = downloadRepository.getDownloads().first()
        .map(DownloadedAudio::audio)
        .toAudioModels()
        .let { playlistCreator.toMediaItems(null, it) }
        .let { PageResult(it.first, it.second) }
}

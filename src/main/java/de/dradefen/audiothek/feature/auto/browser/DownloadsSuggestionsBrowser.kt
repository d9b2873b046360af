/*
 * Builds a short page of suggestions from the full downloads page.
 */
package de.dradefen.audiothek.feature.auto.browser

import unnamed.BrowseFailure
import unnamed.BrowseResult
import unnamed.DownloadsDependencies
import unnamed.PageResult

class DownloadsSuggestionsBrowser(private val downloadRepository: DownloadsDependencies, private val playlistCreator: AutoPlaylistCreator) {
    /**
     * Keeps at most the first 10 items and returns an empty model list. A BrowseFailure from
     * DownloadsBrowser is passed on unchanged.
     */
    suspend fun browse(): BrowseResult = when(val download = DownloadsBrowser(downloadRepository, playlistCreator).browse()) {
        is PageResult -> download.items.take(10).let { PageResult(it, emptyList()) }
        is BrowseFailure -> download
    }
}

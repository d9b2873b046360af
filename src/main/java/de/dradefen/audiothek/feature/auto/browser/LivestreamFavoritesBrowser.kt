/*
 * Builds a page from the livestream ids of favorite publishers.
 */
package de.dradefen.audiothek.feature.auto.browser

import kotlinx.coroutines.flow.firstOrNull
import unnamed.BrowseFailure
import unnamed.BrowseResult
import unnamed.FavoritePublisherLivestreamIdsUseCase
import unnamed.PageResult

internal class LivestreamFavoritesBrowser(private val playlistCreator: AutoPlaylistCreator,
                                          private val favoritesSource: FavoritePublisherLivestreamIdsUseCase) {
    suspend fun browse(): BrowseResult {
        // If the favorites flow completes without emitting, the result is BrowseFailure.
        val favorites = favoritesSource().firstOrNull() ?: return BrowseFailure

        val audioModels = playlistCreator.createAudioList(favorites, listIdentifier = null)

        // Only the media items are returned, and the audio models are replaced by an empty list.
        return PageResult(audioModels.first, emptyList())
    }
}

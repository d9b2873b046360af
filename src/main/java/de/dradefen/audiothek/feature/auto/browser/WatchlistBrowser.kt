/*
 * Supplies watchlist ids to AbstractPlaylistBrowser, which is given no title.
 */
package de.dradefen.audiothek.feature.auto.browser

import kotlinx.coroutines.flow.first
import unnamed.AudioKey
import unnamed.WatchlistDataSourceHolder

internal class WatchlistBrowser(
    private val watchlistRepository: WatchlistDataSourceHolder,
    creator: AutoPlaylistCreator,
) : AbstractPlaylistBrowser(title = null, playlistCreator = creator) {

    override suspend fun getIds(): List<AudioKey> {
        // Reads only the first emission of the watchlist source and wraps each entry's id in an
        // AudioKey.
        return watchlistRepository.repository.createWatchlistSource().first().map { AudioKey(it.id) }
    }

}

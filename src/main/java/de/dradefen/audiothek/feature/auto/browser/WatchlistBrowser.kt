package de.dradefen.audiothek.feature.auto.browser

import kotlinx.coroutines.flow.first
import unnamed.AudioKey

class WatchlistBrowser(
    private val watchlistRepository: WatchlistDataSourceHolder,
    creator: AutoPlaylistCreator,
) : AbstractPlaylistBrowser(creator = creator) {

    override suspend fun getIds(): List<AudioKey> {
        // Only the first emission is read, so later watchlist changes need a new browse.
        return watchlistRepository.dataSource.getAll().first().map { AudioKey(it.id) }
    }

}

/*
 * Builds the "Weiterhören" page from recently played episodes that are available offline.
 */
package de.dradefen.audiothek.feature.auto.browser

import de.dradefen.audiothek.functionality.playhistory.data.PlayHistoryRepositoryImpl
import kotlinx.coroutines.flow.first
import unnamed.AudioItem
import unnamed.AudioKey
import unnamed.LivestreamRepository

internal class LastPlayedEpisodesBrowser(private val playHistory: LivestreamRepository,
                       playlistCreator: AutoPlaylistCreator
): AbstractPlaylistBrowser("Weiterhören", playlistCreator) {
    /**
     * The cast needs the repository to be a PlayHistoryRepositoryImpl and throws
     * ClassCastException otherwise. Up to 24 recent offline entries are read, only AudioKey items
     * survive, and the first 3 of those are kept.
     */
    override suspend fun getIds(): List<AudioItem> =
        (playHistory.repository as PlayHistoryRepositoryImpl).localDataSource.observeRecent(limit = 24, offlineOnly = true)
            .first()
            .map { it.item }
            .filterIsInstance<AudioKey>()
            .take(3)
}

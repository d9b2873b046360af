/*
 * Builds an untitled page from the play history.
 */
package de.dradefen.audiothek.feature.auto.browser

import kotlinx.coroutines.flow.first
import unnamed.AudioItem
import unnamed.LivestreamRepository

internal class HistoryBrowser(private val playHistory: LivestreamRepository,
                       playlistCreator: AutoPlaylistCreator
): AbstractPlaylistBrowser(null, playlistCreator) {
    /**
     * Takes the first emission of the history flow, limited to 3 entries, and uses each entry's
     * audioKey as the id.
     */
    override suspend fun getIds(): List<AudioItem> =
        playHistory.observeHistory(limit = 3).first().map { it.audioKey }
}

package de.dradefen.audiothek.functionality.watchlist.use.cases

import de.dradefen.audiothek.functionality.watchlist.data.WatchlistRepositoryImpl
import kotlin.time.Clock
import unnamed.WatchlistEntry

/** Puts an episode on the watchlist (stamped now) or takes it off, as the car's bookmark actions ask. */
class SetWatchlistedUseCase(private val watchlistData: WatchlistRepositoryImpl) {
    suspend operator fun invoke(episodeId: String, watchlisted: Boolean) =
        watchlistData.dao.setWatchlisted(WatchlistEntry(episodeId, Clock.System.now()), watchlisted)
}

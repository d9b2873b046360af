/*
 * Reloads a user's stored data by fanning one reload out over several interactors. The class
 * implements UserDataInteractor, exposes five of its injected interactors as overridden properties
 * and keeps the rest private. reload starts six reloads as concurrent child coroutines, refreshes
 * the play progress map in the calling coroutine, then waits for all six.
 */
package de.dradefen.audiothek.data.account

import de.dradefen.audiothek.data.database.bookmarks.BookmarksInteractor
import de.dradefen.audiothek.data.database.favorites.FavoritesInteractor
import de.dradefen.audiothek.data.database.history.HistoryInteractor
import de.dradefen.audiothek.data.database.playlist.PlaylistContainerInteractor
import de.dradefen.audiothek.data.download.list.DownloadsInteractor
import de.dradefen.audiothek.data.player.PlayProgressInteractor
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import nc.QueueInteractor
import xd.SubscriptionApi
import zb.UserDataInteractor

class UserDataInteractorWrapper(
    override val historyInteractor: HistoryInteractor,
    override val bookmarksInteractor: BookmarksInteractor,
    private val favoritesInteractor: FavoritesInteractor,
    private val downloadsInteractor: DownloadsInteractor,
    override val playlistContainerInteractor: PlaylistContainerInteractor,
    override val playerProgressInteractor: PlayProgressInteractor,
    override val subscriptionsInteractor: SubscriptionApi,
    private val queueInteractor: QueueInteractor
) : UserDataInteractor {

    /**
     * coroutineScope ties the six launches to this call: if one fails, its siblings are cancelled
     * and the exception is rethrown to the caller.
     */
    override suspend fun reload(useNetwork: Boolean) = coroutineScope {
        val localStorageJobs = listOf(
            launch { historyInteractor.reload(useNetwork) },
            launch { bookmarksInteractor.reload(useNetwork) },
            launch { favoritesInteractor.reload(useNetwork) },
            launch { downloadsInteractor.reload(useNetwork) },
            launch { playlistContainerInteractor.reload(useNetwork) },
            launch { subscriptionsInteractor.reload(useNetwork) }
        )
        // Called after all six jobs are launched, so it is not queued behind them, and it gets no
        // useNetwork flag.
        playerProgressInteractor.reloadProgressMap()
        // Suspends until every launched reload has finished, so reload returns only when all data
        // is refreshed.
        localStorageJobs.joinAll()
    }
}

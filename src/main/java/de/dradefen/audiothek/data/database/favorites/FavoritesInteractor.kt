/*
 * Keeps the user's favorites, which may only be permanent livestreams, as one playlist whose items
 * are read from the local Realm database ordered by the time each was favorited. The base list
 * interactor drives loading, adding, removing and saving, and this class supplies each step. Adds
 * and removes stamp or clear favoriteTime on the items and notify each item's observable from the
 * audio repository. The in-memory playlist in dataHolder is what isFavorite and the 500-item limit
 * checks read.
 */
package de.dradefen.audiothek.data.database.favorites

import unnamed.AppDispatchers
import ak.RealmProvider
import cc.AppComponent
import de.dradefen.audiothek.data.base.ListInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.utils.assertNotOnMainThread
import de.dradefen.audiothek.data.utils.logError
import de.dradefen.audiothek.data.utils.logInfo
import de.dradefen.audiothek.data.utils.logWarning
import e4.ServiceLocator
import hc.DbHandler
import io.realm.Sort
import kc.PlaylistState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import ud.AudioRepository

class FavoritesInteractor(
    private val dbHandler: DbHandler,
    scope: CoroutineScope,
    dispatchers: AppDispatchers,
    private val audioModelRepository: AudioRepository
) : ListInteractor<PlaylistModel, AudioModel>(scope, dispatchers) {
    /**
     * Shared playlist that the limit checks and isFavorite read.
     */
    override val dataHolder = PlaylistState(PlaylistModel())

    /**
     * Builds a fresh playlist whose items are AudioModels sorted by favoriteTime ascending, so the
     * earliest favorite comes first.
     */
    override suspend fun loadLocalData(): PlaylistModel? {
        return withContext(dispatchers.io()) {
            val playlistModel = PlaylistModel()
            val list: MutableList<AudioModel> = playlistModel.items
            assertNotOnMainThread("DB read operation not allowed on main thread")
            val favorites = RealmProvider.getRealm().use { realm ->
                if (!realm.M()) {
                    realm.N()
                }
                val query = realm.where(AudioModel::class.java)
                query.j("favoriteTime")
                query.sort("favoriteTime", Sort.ASCENDING)
                // Copies the results out of Realm, since use closes the realm and the list must
                // outlive it.
                realm.copyFromRealm(query.h())
            }
            list.addAll(favorites)
            playlistModel
        }
    }

    /**
     * Favorites have no cache or network source, so only loadLocalData yields data.
     */
    override suspend fun loadCached(): PlaylistModel? {
        return null
    }

    override suspend fun loadNetwork(): PlaylistModel? {
        return null
    }

    override suspend fun cleanDB(obsoleteItems: List<AudioModel>) {
        withContext(dispatchers.io()) {
            dbHandler.deleteFavorites(obsoleteItems)
        }
    }

    override suspend fun onAdd(items: List<AudioModel>, updateRepository: Boolean) {
        val ids = items.map { "${it.id} - ${it.title?.take(20)}" }

        logInfo("FavoritesInteractor", "Add favorites: $ids")

        // A single non-livestream rejects the whole batch before any item is stamped or notified.
        val itemsWithInvalidLiveStatus = items.firstOrNull { it.isPermanentLiveStream.not() }

        if (itemsWithInvalidLiveStatus != null) {
            logError(
                "FavoritesInteractor",
                "${itemsWithInvalidLiveStatus.id} ${itemsWithInvalidLiveStatus.title?.take(20)} is not a permanent livestream. Only permanent livestreams can be favorites.",
                null
            )
            return
        }

        val itemsWhichAreLiveStreams = items.filter { it.isPermanentLiveStream }

        // Counts the holder before this batch, so 500 passes and 501 throws IllegalStateException.
        check(dataHolder.model.items.size <= 500) { "No more than 500 favorites allowed." }

        itemsWhichAreLiveStreams.forEach { item ->
            if (updateRepository) {
                // The stamp is the sort key used by loadLocalData.
                item.favoriteTime = System.currentTimeMillis()
            }

            (audioModelRepository.getObservable(item) as AudioObservable).notifyChange()
        }
    }

    /**
     * Clears favoriteTime on every item, whatever updateRepository says.
     */
    override suspend fun onRemove(obsoleteItems: List<AudioModel>, updateRepository: Boolean) {
        obsoleteItems.forEach { item ->
            item.favoriteTime = 0L

            (audioModelRepository.getObservable(item) as AudioObservable).notifyChange()
        }
    }

    override suspend fun saveToDB(items: List<AudioModel>) {
        withContext(dispatchers.io()) {
            dbHandler.saveFavorites(items)
        }
    }

    /**
     * Resolves each item's observable through the service locator and keeps at most the first 500.
     */
    fun getObservables(): List<AudioObservable> {
        return items.map {
            (ServiceLocator.getComponent() as AppComponent).getAudioRepository().getObservable(it) as AudioObservable
        }.take(500)
    }

    /**
     * Matches by id, so a separate copy of the same audio still counts as a favorite.
     */
    fun isFavorite(item: AudioModel): Boolean {
        if (item.isPermanentLiveStream.not()) {
            return false
        }

        return dataHolder.model.items.find { it.id == item.id } != null
    }

    suspend fun tryAdd(item: AudioModel, position: Int?): Boolean {
        if (item.isPermanentLiveStream.not()) {
            logWarning(
                "FavoritesInteractor",
                "${item.id} - ${item.title?.take(20)} is not a permanent livestream. Only permanent livestreams can be favorites.",
                null
            )
            return false
        }

        var success = false
        // Loads the playlist first. For example, 499 items lets the add run and returns true,
        // while 500 skips it and returns false.
        loadData().model.also { favoritePlaylist ->
            if (favoritePlaylist.items.size < 500) {
                add(listOf(item), position)
                success = true
            }
        }
        return success
    }
}

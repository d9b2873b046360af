/*
 * Keeps bookmarked audio in step between the local database, an in-memory playlist state and a
 * remote syncer through the base list interactor's hooks. Adds and removes notify listeners for
 * each affected item, then, only when syncing, push the change, keep any returned playlist as
 * remote data and report the first item to the tracker.
 */
package de.dradefen.audiothek.data.database.bookmarks

import de.dradefen.audiothek.data.base.ListInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.utils.toAudioItem
import unnamed.AppDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import state.PlaylistState
import storage.DatabaseHandler
import tracking.BookmarkTracker

class BookmarksInteractor(
    private val dbHandler: DatabaseHandler,
    private val syncer: BookmarkSyncer,
    scope: CoroutineScope,
    dispatchers: AppDispatchers
) : ListInteractor<PlaylistModel, AudioModel>(scope, dispatchers) {

    override val dataHolder = PlaylistState(PlaylistModel())

    override suspend fun loadLocalData() = withContext(dispatchers.io) {
        // Sorts by the bookmark time field, named through the property reference.
        PlaylistModel().apply { items.addAll(dbHandler.getAll(sortBy = AudioModel::bookmarkTime.name)) }
    }

    override suspend fun cleanDB(obsoleteItems: List<AudioModel>) {
        withContext(dispatchers.io) {
            dbHandler.delete(obsoleteItems)
        }
    }

    override suspend fun onAdd(itemsToUpdate: List<AudioModel>, shouldSync: Boolean) {
        // Event streams are left out of the bookmark update and sync
        val itemsToBookmark = itemsToUpdate.filter { !it.isEventStream }
        itemsToBookmark.forEach { item ->
            if (shouldSync) {
                // Local-only adds keep an item's existing bookmark time; synced adds stamp the
                // current time in milliseconds.
                item.bookmarkTime = System.currentTimeMillis()
            }

            item.toAudioItem().notifyChange()
        }

        if (!shouldSync) return
        // A null result from the syncer leaves the remote data unchanged.
        syncer.add(itemsToBookmark)?.also {
            this.setRemoteDataSuspend(it)
        }
        // One tracker event per batch, taken from the unfiltered list, so it may be an event
        // stream.
        itemsToUpdate.firstOrNull()?.also { firstItem ->
            BookmarkTracker.instance.onBookmarkAdded(firstItem)
        }
    }

    override suspend fun onRemove(
        itemsToUpdate: List<AudioModel>,
        shouldSync: Boolean
    ) {
        itemsToUpdate.forEach { item ->
            item.bookmarkTime = 0L
            item.toAudioItem().notifyChange()
        }

        if (!shouldSync) return

        syncer.remove(itemsToUpdate)?.also {
            this.setRemoteDataSuspend(it)
        }

        itemsToUpdate.firstOrNull()?.also { firstItem ->
            BookmarkTracker.instance.onBookmarkRemoved(firstItem)
        }
    }

    override suspend fun saveToDB(items: List<AudioModel>) {
        withContext(dispatchers.io) {
            dbHandler.save(items)
        }
    }

    fun containsItem(item: AudioModel): Boolean =
        dataHolder.value.items.any { it.id == item.id }

    override suspend fun loadNetwork() =
        syncer.fetch()

    override suspend fun loadCached(): PlaylistModel? =
        syncer.syncInteractions()
}

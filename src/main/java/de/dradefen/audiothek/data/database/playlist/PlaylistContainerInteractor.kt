/*
 * Keeps an in-memory playlist container in step with a remote syncer. Loading builds a container
 * from the fetched playlists. When syncing is requested, adds and removes are forwarded as create
 * and remove calls, and order changes are sent as sort-index updates. orderedIds holds the last
 * synced order, and syncOrder compares it with the current items. After remote data is applied,
 * every still-reachable PlaylistInteractor whose id appears in the new data gets its playlist
 * updated.
 */
package de.dradefen.audiothek.data.database.playlist

import unnamed.AppDispatchers
import de.dradefen.audiothek.data.database.loader.DatabaseLoader
import de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import sources.ContainerSource
import sources.DbHandlerSource
import storage.ContainerHolder
import storage.DbHandler
import storage.PlaylistContainerProvider
import cells.PlaylistCellItem
import kotlinx.coroutines.CoroutineScope
import repository.RepositoryProvider

class PlaylistContainerInteractor(
    private val _dbHandler: DbHandler,
    internal val syncer: PlaylistContainerSyncer,
    scope: CoroutineScope,
    dispatchers: AppDispatchers,
) : DatabaseLoader<PlaylistContainerModel, PlaylistModel>(scope, dispatchers),
    PlaylistContainerProvider {

    private val container = ContainerHolder(PlaylistContainerModel())

    // Playlist ids in the order that was last synced
    private var orderedIds = listOf<String>()

    override fun getContainer(): ContainerSource = container

    override fun getDbHandler(): DbHandlerSource = _dbHandler

    override fun updateItem(id: String, model: PlaylistModel): PlaylistModel {
        // An unknown id returns the given model untouched; otherwise the model is copied into the
        // existing item and that item is returned.
        val item = container.value.items.find { it.id == id } ?: return model
        item.set(model)
        (RepositoryProvider.instance.get().createCellItem(item) as PlaylistCellItem).notifyChange()
        return item
    }

    override suspend fun loadRemoteData(): PlaylistContainerModel? {
        val items = syncer.fetch()
        // A null fetch gives null, not an empty container.
        return items?.let {
            PlaylistContainerModel().apply {
                this.items.addAll(it)
            }
        }
    }

    override suspend fun pushCachedInteractions(): PlaylistContainerModel? {
        // Only cached interactions are pushed here; returning null means no container comes from
        // this step.
        syncer.syncInteractions()
        return null
    }

    override suspend fun onAdd(models: List<PlaylistModel>, shouldSync: Boolean) {
        super.onAdd(models, shouldSync)
        if (!shouldSync) {
            return
        }

        models.forEach {
            // A playlist with a null title gets no create call but still takes part in the order
            // sync below.
            syncer.create(it.id, it.title ?: return@forEach, it.items.map { item -> item.id })
        }
        syncOrder()
    }

    override suspend fun onRemove(models: List<PlaylistModel>, shouldSync: Boolean) {
        super.onRemove(models, shouldSync)
        if (!shouldSync) return

        models.forEach {
            // Only ids are sent; the playlist's items are not.
            syncer.remove(it.id)
        }
    }

    override suspend fun onSet(shouldSync: Boolean) {
        super.onSet(shouldSync)
        // Records the current order as the synced baseline.
        orderedIds = items.map { it.id }
        if (!shouldSync) {
            return
        }

        syncOrder()
    }

    override suspend fun setRemoteData(model: PlaylistContainerModel) {
        super.setRemoteData(model)
        // Only interactors whose reference still returns an object are updated, each with the
        // model matching its id.
        PlaylistInteractor.instances.mapNotNull { (id, ref) -> ref.get()?.let { id to it } }.forEach { (id, interactor) ->
            model.items.find { it.id == id }?.let {
                interactor.playlist.update(it)
            }
        }
    }

    private suspend fun syncOrder() {
        val currentIds = items.map { it.id }

        // An unchanged order means there is nothing to send.
        if (orderedIds == currentIds) {
            orderedIds = currentIds
            return
        }

        // Previously synced ids whose position has changed, with their new index
        val changedPairs = mutableListOf<Pair<String, Int>>()

        // Example: orderedIds [a,b,c] and currentIds [b,a,c] give (a,1) and (b,0), while c keeps
        // its place and is skipped.
        for (id in orderedIds.indices) {
            if (currentIds.getOrNull(id) != orderedIds[id]) {
                val oldIndex = currentIds.indexOf(orderedIds[id])
                // A previously synced id that is no longer present is a removal, so it gets no
                // sort index.
                if (oldIndex == -1) {
                    continue
                }

                changedPairs.add(orderedIds[id] to oldIndex)
            }
        }

        // Ids that were not synced before, with their current index
        val removeAndAddDifference = currentIds - orderedIds

        changedPairs.addAll(removeAndAddDifference.map {
            it to currentIds.indexOf(it)
        })

        syncer.updateSortIndices(changedPairs)

        // Stores the order just sent so the next comparison starts from it.
        orderedIds = currentIds
    }
}

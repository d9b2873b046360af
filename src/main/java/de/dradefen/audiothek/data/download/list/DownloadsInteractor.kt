/*
 * Keeps the downloads list in the local Realm database by overriding the ListInteractor hooks for
 * loading, deleting, saving, adding and removing AudioModel items. Database reads and writes are
 * moved to the IO dispatcher. The add and remove hooks run in the caller's context and mark each
 * affected item with notifyChange. The list is exposed through one PlaylistState that starts
 * empty.
 */
package de.dradefen.audiothek.data.download.list

import unnamed.AppDispatchers
import de.dradefen.audiothek.data.base.ListInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.utils.toAudioItem
import io.realm.Sort
import jc.ContainerSource
import kc.PlaylistState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import qc.DownloadDbHandler

class DownloadsInteractor(
    val dbHandler: DownloadDbHandler,
    scope: CoroutineScope,
    dispatchers: AppDispatchers
) : ListInteractor<PlaylistModel, AudioModel>(scope, dispatchers) {
    /**
     * Created once with an empty PlaylistModel and returned by getDataHolder.
     */
    val playlistState: PlaylistState = PlaylistState(PlaylistModel())

    override suspend fun loadLocalData(): PlaylistModel {
        return withContext(dispatchers.io()) {
            PlaylistModel().apply {
                items.addAll(dbHandler.realmRead {
                    // copyFromRealm returns unmanaged copies, so the models are no longer tied to
                    // the Realm instance; sorting by lastDownloadAction descending puts the most
                    // recent entry first.
                    copyFromRealm(
                        where(AudioModel::class.java).o(0).sort(
                            "lastDownloadAction", Sort.DESCENDING
                        ).findAll()
                    )
                })
            }
        }
    }

    override suspend fun cleanDB(obsoleteItems: List<AudioModel>) {
        withContext(dispatchers.io()) {
            dbHandler.delete(obsoleteItems)
        }
    }

    override suspend fun onAdd(
        items: List<AudioModel>, updateTimestamps: Boolean
    ) {
        items.forEach {
            // The timestamp changes only when updateTimestamps is true, but every item is still
            // notified.
            if (updateTimestamps) it.updateDownloadTimestamp()
            it.toAudioItem().notifyChange()
        }
    }

    override suspend fun onRemove(
        items: List<AudioModel>, removeState: Boolean
    ) {
        items.forEach {
            // The download state is cleared only when removeState is true, but notifyChange runs
            // for every item.
            if (removeState) it.removeDownloadState()
            it.toAudioItem().notifyChange()
        }
    }

    override suspend fun saveToDB(items: List<AudioModel>) {
        withContext(dispatchers.io()) {
            dbHandler.save(items)
        }
    }

    override fun getDataHolder(): ContainerSource = playlistState
}

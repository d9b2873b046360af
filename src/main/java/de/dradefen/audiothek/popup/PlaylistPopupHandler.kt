/*
 * Runs the popup menu for a playlist. prepareMenu sets the play-now entry's title and visibility
 * and the download entry's title from player and download state, and handleMenuItemId carries out
 * the chosen action. Both wrap their work in linking and then unlinking the playlist's observables
 * in AudioModelRepository under handlerKey. Playback builds a FuturePlaylistContainer from the
 * items and compares it with the player's active one to decide whether to toggle or to start.
 * currentPlaylist is set in prepareMenu and read when tracking is sent.
 */
package de.dradefen.audiothek.popup

import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu

import androidx.annotation.MenuRes

import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.PlaylistContainerInteractorRegistry
import de.dradefen.audiothek.data.database.playlist.PlaylistContainerInteractor
import de.dradefen.audiothek.data.database.playlist.PlaylistInteractor
import de.dradefen.audiothek.data.download.DownloadStateQuery
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.PlaylistObservable
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.data.repository.PlaylistRepository
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.playlist.PlaylistTrackingFactory
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.views.dialog.DialogUtils

open class PlaylistPopupHandler(context: Context) : PopupHandler<PlaylistModel>(context) {

    /**
     * Holds the playlist whose menu was last prepared, so the tracking title follows prepareMenu;
     * before the first call the title is null.
     */
    private var currentPlaylist: PlaylistModel? = null
    /**
     * Looked up from the registry on every access instead of being cached in a field.
     */
    private val interactor: PlaylistContainerInteractor
        get() = PlaylistContainerInteractorRegistry.getInteractor()
    /**
     * Recomputed from hashCode on each read, so link and unlink calls from one instance use the
     * same key.
     */
    private val handlerKey: String
        get() = hashCode().toString()

    override fun getTrackingInfo(): TrackingInfo? {
        return TrackingInfo("Meins", "Playlists", currentPlaylist?.title)
    }

    private fun linkObservables(models: List<AudioModelObservable>, linked: Boolean) {
        AudioModelRepository.get().setLinkerObs(models, handlerKey, linked)
    }

    /**
     * Links the playlist's observables for the whole action and unlinks them at the end; returns
     * true for every id, including unknown ones.
     */
    override fun handleMenuItemId(id: Int, model: PlaylistModel, menuItem: MenuItem?): Boolean {
        val observables = model.createObsItems()
        linkObservables(observables, true)

        var sendTracking = true
        val trackingAction: String
        when (id) {
            R.id.playlist_action_play_now -> {
                // Play-now sends no tracking from here.
                sendTracking = false
                trackingAction = ""
                val repo = AudioModelRepository.get()
                // The linker is set on the raw items only while the container's model list is
                // built.
                repo.setLinker(model.items, handlerKey, true)
                val container = FuturePlaylistContainer(model.title, repo.createModelList(model.items))
                repo.setLinker(model.items, handlerKey, false)
                val manager = PlayerManager.getInstance(context)
                // If this playlist is already the active one, the current track is toggled;
                // otherwise playback starts at the first item, and an empty playlist does nothing.
                if (manager.activeFuturePlaylist == container) {
                    val audio = manager.playerObservable.currentTrack
                    if (audio != null) {
                        manager.playPause(audio, container)
                    }
                } else if (container.items.isNotEmpty()) {
                    manager.start(container.items.first(), futurePlaylist = container)
                }
            }
            R.id.playlist_action_play_next -> {
                trackingAction = "Zur Warteschlange hinzufügen"
                (context as MainActivity).playNext(observables, true)
            }
            R.id.playlist_action_queue -> {
                trackingAction = "Zur Warteschlange hinzufügen"
                (context as MainActivity).playNext(observables, false)
            }
            R.id.playlist_action_delete -> {
                trackingAction = "Löschen"
                // The tracking action "Löschen" goes out at the end of this method as soon as the
                // dialog opens, while "Gelöscht" is sent only after the user confirms.
                DialogUtils.showDeleteConfirmDialog(
                        context,
                        R.string.playlist_delete_title,
                        R.string.playlist_delete_message
                ) {
                    // Removes the playlist from storage, then from the observable list, then
                    // navigates back.
                    interactor.remove(model)
                    interactor.observableList.remove(model)
                    (context as MainActivity).onBackPressed()
                    PlaylistTrackingFactory.sendTracking(context, model.title, "Gelöscht")
                }
            }
            R.id.playlist_action_rename -> {
                trackingAction = "Umbenennen"
                // A null title is prefilled as an empty string.
                DialogUtils.showPlaylistEditDialog(context, model.title ?: "") {
                    model.title = it
                    interactor.saveToDb()
                    syncModel(model)
                    PlaylistTrackingFactory.sendTracking(context, model.title, "Umbenennen")
                }
            }
            R.id.playlist_action_download -> {
                val download: Boolean
                // There are three cases: if everything is available offline the downloads are
                // removed, if no download is running one is started, and otherwise the running
                // downloads are cancelled.
                if (DownloadStateQuery.isObsAvailableOffline(context, observables)) {
                    download = false
                    linkObservables(observables, true)
                    (context as MainActivity).removeDownload(observables)
                    linkObservables(observables, false)
                } else if (!DownloadStateQuery.isObsDownloadInAction(observables)) {
                    download = true
                    (context as MainActivity).startDownload(observables)
                } else {
                    download = false
                    linkObservables(observables, true)
                    (context as MainActivity).cancelRunningDownloads(observables)
                    linkObservables(observables, false)
                }
                // Only the start case gives "Herunterladen"; both removal and cancel are tracked
                // as "Löschen".
                trackingAction = download.takeIf { it }?.let {
                    "Herunterladen"
                } ?: "Löschen"
            }
            else -> {
                // Unknown ids send no tracking but are still reported as handled.
                sendTracking = false
                trackingAction = ""
            }
        }
        linkObservables(observables, false)

        if (sendTracking) {
            sendTrackingAction(trackingAction)
        }

        return true
    }

    override fun prepareMenu(popup: PopupMenu, menu: Menu, model: PlaylistModel) {
        currentPlaylist = model
        val observables = model.createObsItems()
        linkObservables(observables, true)
        // Hands plain AudioModels to the public overload, which works on lists rather than
        // observables.
        prepareMenu(menu, model.title, observables.map { it.get() })
        linkObservables(observables, false)
    }

    /**
     * Saves the renamed model through a fresh PlaylistInteractor for its id, then updates the
     * cached observable only if the repository already holds that id.
     */
    private fun syncModel(model: PlaylistModel) {
        // Container
        val interactor = PlaylistInteractor.newInstance(model.id)
        val containerModel = interactor.createModel().also { it.set(model) }
        interactor.model = containerModel
        interactor.saveToDb()
        // Repository
        val repo = PlaylistRepository.get()
        if (repo.hasModel(model.id)) {
            (repo.getObservable(model.id) as PlaylistObservable).set(model)
            // Refers to the registry interactor property, not to the local PlaylistInteractor
            // declared above.
            this.interactor.listModel.notifyChange()
        }
    }

    @MenuRes
    override fun getMenuRes() = R.menu.popup_playlist

    fun prepareMenu(menu: Menu, title: String?, list: List<AudioModel>) {
        // Play Now Item
        val playNowItem = menu.findItem(R.id.playlist_action_play_now)
        val repo = AudioModelRepository.get()
        repo.setLinker(list, handlerKey, true)
        val container = FuturePlaylistContainer(title, repo.createModelList(list), false)
        repo.setLinker(list, handlerKey, false)
        val manager = PlayerManager.getInstance(context)
        val isPlaying = manager.playerObservable.playWhenReady
        // A null active playlist never counts as current.
        val isCurrentPlaylist = manager.activeFuturePlaylist != null
                && manager.activeFuturePlaylist == container
        // The pause label appears only while playing and this playlist is active; a playlist that
        // is active but paused gets the play-now label, and an empty one hides the entry.
        if (isPlaying && isCurrentPlaylist) {
            playNowItem.title = context.getString(R.string.collection_action_pause)
            playNowItem.isVisible = true
        } else if (container.items.isEmpty()) {
            playNowItem.isVisible = false
        } else {
            playNowItem.isVisible = true
            playNowItem.title = context.getString(R.string.collection_action_play_now)
        }
        // Download Item
        val downloadItem = menu.findItem(R.id.playlist_action_download)
        // Offline availability is checked first, so a fully downloaded list shows the delete label
        // even if a download is also in progress.
        val titleRes = if (DownloadStateQuery.isAvailableOffline(context, list)) {
            R.string.collection_action_download_delete
        } else if (DownloadStateQuery.isDownloadInAction(list)) {
            R.string.collection_action_download_stop
        } else {
            R.string.collection_action_download
        }
        downloadItem.title = context.getString(titleRes)
    }

}

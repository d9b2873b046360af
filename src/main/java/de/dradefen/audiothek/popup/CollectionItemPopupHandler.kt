/*
 * Runs the actions of a popup menu for an editorial collection, making sure the whole collection
 * is loaded before any action runs. prepareMenu stores the collection and sets the play-now and
 * download titles from the player and download state. handleMenuItemId first loads all remaining
 * pages through a CollectionsInteractor while a cancellable loading dialog is shown. It then runs
 * the chosen action in onCollectionAvailable, or reports the failure in onCollectionError. While
 * playlists are built or downloads are changed, links on the repository's audio models are
 * switched on and off under this handler's own id.
 */
package de.dradefen.audiothek.popup

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import com.tapadoo.alerter.Alert
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.collection.CollectionPageFactory
import de.dradefen.audiothek.data.download.DownloadStateQuery
import de.dradefen.audiothek.data.layer.collections.CollectionsInteractor
import de.dradefen.audiothek.data.model.EditorialCollection
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.CollectionObservable
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.util.ShareUtils
import de.dradefen.audiothek.views.dialog.InfoDialog
import java.lang.ref.WeakReference

/**
 * container is only passed on to CollectionPageFactory.getTrackingInfo and may be null; the
 * context is cast to MainActivity or Activity in several places, so it must be such an activity.
 */
class CollectionItemPopupHandler(context: Context, val container: String? = null) :
    PopupHandler<CollectionObservable>(context) {

    /**
     * Set by prepareMenu and again by onCollectionAvailable; while null, both tracking getters
     * return null.
     */
    private var model: CollectionObservable? = null
    /**
     * Held weakly and cleared by dismissLoadingDialog and by the dialog's cancel callback, so null
     * means no dialog from this handler is known to be showing.
     */
    private var loadingDialog: WeakReference<Alert>? = null

    /**
     * Recomputed from hashCode on each read and used as the linker key, so the link and unlink
     * calls of one handler use the same key.
     */
    private val handlerId: String
        get() = hashCode().toString()

    /**
     * Falls through to null when there is no model or the model holds no collection.
     */
    override fun getTrackingInfo(): TrackingInfo? {
        model?.apply {
            get()?.apply {
                return CollectionPageFactory.getTrackingInfo(
                    this,
                    (context as MainActivity).topViewPlayerType,
                    container
                )
            }
        }
        return null
    }

    override fun getApiTrackingModel(): EditorialCollection? {
        return model?.get()
    }

    override fun handleMenuItemId(
        itemId: Int,
        model: CollectionObservable,
        menuItem: MenuItem?
    ): Boolean {
        // Hides any dialog left from an earlier selection before deciding whether to load again.
        dismissLoadingDialog()

        val interactor = CollectionsInteractor.create(model)
        // Acts at once only if no page is left and the collection is not empty; an empty
        // collection with no next page still goes through a load.
        if (!interactor.hasNextPage() && !interactor.observable.isEmpty()) {
            onCollectionAvailable(itemId, model)
        } else {
            // Load the remaining pages first, then run the action
            interactor.loadNextPage()
            // Ensures the error dialog appears once even if state -1 is reported again.
            var hasNotifiedError = false
            // State -1 is an error and 0 is a finished page; other states are ignored. For
            // example, with three pages: load page 2, get 0, load page 3, get 0, no next page, so
            // the action runs.
            val stateChangedListener: (Int) -> Unit = { state ->
                if (state == -1) {
                    if (!hasNotifiedError) {
                        hasNotifiedError = true
                        onCollectionError()
                    }
                } else if (state == 0) {
                    if (!interactor.hasNextPage()) {
                        onCollectionAvailable(itemId, model)
                    } else {
                        interactor.loadNextPage()
                    }
                }
            }
            // If a dialog from this handler is still visible, it is reused rather than a second
            // one being stacked.
            val isLoading = loadingDialog?.get()?.visibility == View.VISIBLE
            if (!isLoading) {
                // Cancelling stops the interactor and detaches the listener, so the action never
                // runs after the user cancels.
                val dialog = InfoDialog.showLoadingDialog(context as Activity) {
                    loadingDialog = null
                    interactor.cancel()
                    interactor.observable.removeStateListener(stateChangedListener)
                }
                loadingDialog = WeakReference(dialog)
            }
            interactor.observable.addStateListener(stateChangedListener)
        }
        // Returns true for every id, because the action may only run later, after loading.
        return true
    }

    override fun prepareMenu(popup: PopupMenu, menu: Menu, model: CollectionObservable) {
        this.model = model
        prepareMenu(menu, model)
    }

    /**
     * Builds the same kind of playlist that play-now would start, so it can be compared with the
     * player's active one.
     */
    private fun prepareMenu(menu: Menu, model: CollectionObservable) {
        val audioModels = model.playlistItems

        val playNow = menu.findItem(R.id.collection_action_play_now)
        val repository = AudioModelRepository.get()
        // Linking is switched on only around createModelList and switched off right after, under
        // handlerId.
        repository.setLinker(audioModels, handlerId, true)
        val playlist = FuturePlaylistContainer(
            model.title,
            repository.createModelList(audioModels),
            false
        )
        repository.setLinker(audioModels, handlerId, false)

        var text: String?
        val player = PlayerManager.getInstance(context)
        // Shows "pause" only when the player is set to play and its active playlist equals this
        // collection's playlist; otherwise it shows "play now". The item is made visible in both
        // cases.
        if (player.playerObservable.playWhenReady && player.activeFuturePlaylist != null && player.activeFuturePlaylist == playlist) {
            text = context.getString(R.string.collection_action_pause)
            playNow.title = text
            playNow.isVisible = true
        } else {
            playNow.isVisible = true
            text = context.getString(R.string.collection_action_play_now)
            playNow.title = text
        }

        val download = menu.findItem(R.id.collection_action_download)
        // Order matters: fully offline means delete, then an ongoing download means stop,
        // otherwise download.
        text = if (DownloadStateQuery.isAvailableOffline(context, audioModels)) {
            context.getString(R.string.collection_action_download_delete)
        } else if (DownloadStateQuery.isDownloadInAction(audioModels)) {
            context.getString(R.string.collection_action_download_stop)
        } else {
            context.getString(R.string.collection_action_download)
        }
        download.title = text
    }

    private fun onCollectionAvailable(
        menuItem: Int,
        collection: CollectionObservable
    ) {
        // Keeps the loaded collection, so tracking after this point refers to it.
        this.model = collection

        dismissLoadingDialog()

        // Stays null for play-now and unknown ids, so no tracking is sent for them.
        var trackingAction: String?
        when (menuItem) {
            R.id.collection_action_as_playlist -> {
                trackingAction = "Zur Playlist hinzufügen"
                (context as MainActivity).openPlaylistSheet(collection)
            }
            R.id.collection_action_download -> {
                val items = collection.items
                // Same order as the menu title, but checked on the observable items. Both delete
                // and cancel are tracked as "Löschen", and items are linked only around those two
                // calls.
                trackingAction = if (DownloadStateQuery.isObsAvailableOffline(context, items)) {
                    setItemsLinked(items, true)
                    (context as MainActivity).removeDownload(items)
                    setItemsLinked(items, false)
                    "Löschen"
                } else if (DownloadStateQuery.isObsDownloadInAction(items)) {
                    setItemsLinked(items, true)
                    (context as MainActivity).cancelRunningDownloads(items)
                    setItemsLinked(items, false)
                    "Löschen"
                } else {
                    (context as MainActivity).startDownload(items)
                    "Alle Herunterladen"
                }
            }
            R.id.collection_action_play_next -> {
                (context as MainActivity).playNext(collection.items, true)
                trackingAction = "Zur Warteschlange hinzufügen"
            }
            R.id.collection_action_play_now -> {
                val audioModels = collection.playlistItems
                val repository = AudioModelRepository.get()

                repository.setLinker(audioModels, handlerId, true)
                val playlist =
                    FuturePlaylistContainer(
                        collection.title,
                        repository.createModelList(audioModels)
                    )
                repository.setLinker(audioModels, handlerId, false)

                val player = PlayerManager.getInstance(context)
                // If this collection is already playing, toggles play or pause on the current
                // track, and does nothing when there is none. Otherwise starts from the first
                // item, or does nothing if the playlist is empty.
                if (player.activeFuturePlaylist == playlist) {
                    val track = player.playerObservable.currentTrack
                    if (track != null) {
                        player.playPause(track, playlist)
                    }
                } else if (playlist.items.isNotEmpty()) {
                    player.start(playlist.items.first(), futurePlaylist = playlist)
                }
                trackingAction = null
            }
            R.id.collection_action_play_queue -> {
                (context as MainActivity).playNext(collection.items, false)
                trackingAction = "Zur Warteschlange hinzufügen"
            }
            R.id.collection_action_share -> {
                ShareUtils.shareCollection(context, collection.get())
                trackingAction = "Teilen"
            }
            else -> trackingAction = null
        }

        // Sent only when a branch set a label.
        trackingAction?.apply { sendTrackingAction(this) }
    }

    private fun onCollectionError() {
        dismissLoadingDialog()
        InfoDialog.showErrorDialog(context as Activity)
    }

    private fun setItemsLinked(list: List<AudioModelObservable>, linked: Boolean) {
        AudioModelRepository.get().setLinkerObs(list, handlerId, linked)
    }

    @MenuRes
    override fun getMenuRes(): Int = R.menu.popup_collection

    /**
     * Hides the alert if it is still referenced and always drops the reference.
     */
    private fun dismissLoadingDialog() {
        val dialog = loadingDialog?.get()
        dialog?.hide()
        loadingDialog = null
    }
}

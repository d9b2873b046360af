/*
 * Builds and handles the popup menu for a single audio item. Before the menu opens, builder-style
 * with* calls set per-popup options. prepareMenu then shows, hides and retitles entries from the
 * bookmark, player, queue, download, subscription and share state. A chosen entry is dispatched to
 * the matching manager or to the hosting MainActivity, and a tracking action is sent for most
 * entries. While the popup is open, a property callback on the model keeps the download entry
 * current. onDismiss detaches that callback and clears the stored menu and model. Several actions
 * cast the context to MainActivity, so the handler only works when created with that activity.
 */
package de.dradefen.audiothek.popup

import android.app.Activity
import android.content.Context
import android.view.Menu
import android.view.MenuItem
import android.widget.PopupMenu
import androidx.annotation.MenuRes
import androidx.databinding.Observable
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.HistoryInteractorRegistry
import de.dradefen.audiothek.data.PlayerInteractorRegistry
import de.dradefen.audiothek.data.SubscriptionsInteractorRegistry
import de.dradefen.audiothek.data.database.playlist.PlaylistInteractor
import de.dradefen.audiothek.data.download.DownloadStateQuery
import de.dradefen.audiothek.data.download.FileMetaFormatter
import de.dradefen.audiothek.data.download.filesize.FileSizeInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.AutopilotObservable
import de.dradefen.audiothek.detail.DetailPageFactory
import de.dradefen.audiothek.player.PlayerManager
import de.dradefen.audiothek.profile.BookmarkManager
import de.dradefen.audiothek.tracking.TrackingInfo
import de.dradefen.audiothek.util.ShareUtils
import de.dradefen.audiothek.views.dialog.InfoDialog

/**
 * Supplies the menu resource, tracking data and item handling to PopupHandler, and registers
 * itself as dismiss listener of each popup it prepares.
 */
class AudioItemPopupHandler(context: Context) : PopupHandler<AudioModelObservable>(context), PopupMenu.OnDismissListener {

    /**
     * Only controls the visibility of the remove-from-history entry, which stays hidden unless set
     * to true.
     */
    private var removeFromHistory: Boolean = false
    /**
     * When non-null, prepareMenu swaps the add-to-playlist entry for the remove-from-playlist
     * entry.
     */
    private var userPlaylist: PlaylistModel? = null
    /**
     * Passed to playPause as the playlist context when the play entry is chosen.
     */
    private var playlist: FuturePlaylistContainer? = null
    /**
     * If present and active, the play entry advances the autopilot instead of playing this item.
     */
    private var autoPilot: AutopilotObservable? = null
    private var keepPlaylist: Boolean = false

    /**
     * Created only by withUserPlaylist; while null, choosing remove-from-playlist just sends the
     * tracking action.
     */
    private var playlistInteractor: PlaylistInteractor? = null

    @MenuRes
    private var menuRes = R.menu.popup_item_audio_default

    /**
     * Set in prepareMenu and reset to null in onDismiss, so it is non-null only while a popup is
     * open.
     */
    private var menu: Menu? = null
    private var model: AudioModelObservable? = null

    // Refreshes the download entry while the popup is open and the model changes
    private val propertyChangedCallback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            // Reads the fields rather than the sender, so a callback firing after dismissal finds
            // both null and does nothing.
            updateDownloadItem(menu, model)
        }
    }

    /**
     * The download entry is shown while a download runs or the item is downloadable, and hidden
     * otherwise. Titles are chosen in order: stop, delete, size, plain. For example, a
     * downloadable item that is not offline and has a known size gets the formatted size title.
     */
    fun updateDownloadItem(menu: Menu?, model: AudioModelObservable?) {
        if (menu != null && model != null) {
            val item: MenuItem = menu.findItem(R.id.audio_download)
            try {
                if (DownloadStateQuery.isDownloadInAction(model) || model.get().isDownloadable) {
                    // A running download takes precedence, so its stop title wins even when the
                    // item is also downloadable.
                    val title = if (DownloadStateQuery.isDownloadInAction(model)) {
                        context.getString(R.string.audio_action_download_stop)
                    } else if (DownloadStateQuery.isAvailableOffline(context, model)) {
                        context.getString(R.string.audio_action_download_delete)
                    } else if (model.get().hasDownloadSize()) {
                        context.getString(
                            R.string.audio_action_download_formatter,
                            FileMetaFormatter.getDownloadSizeText(model.get().downloadSize)
                        )
                    } else {
                        context.getString(R.string.audio_action_download)
                    }
                    item.isVisible = true
                    item.title = title
                } else {
                    item.isVisible = false
                }
            } catch (e: Exception) {
            }
        }
    }

    @MenuRes
    override fun getMenuRes(): Int {
        return menuRes
    }

    /**
     * Returns null when no model is stored or the stored observable holds no item.
     */
    override fun getTrackingInfo(): TrackingInfo? {
        val model = model
        return if (model != null) {
            model.get()?.let {
                DetailPageFactory.getTrackingInfo(
                    it,
                    (context as MainActivity).topViewPlayerType
                )
            }
        } else {
            null
        }
    }

    /**
     * Undoes what prepareMenu registered, so the callback does not keep refreshing a menu that is
     * no longer shown.
     */
    override fun onDismiss(menu: PopupMenu) {
        if (this.model != null) {
            model!!.removeOnPropertyChangedCallback(propertyChangedCallback)
        }
        this.menu = null
        model = null
    }

    fun withAutoPilot(autoPilot: AutopilotObservable?): AudioItemPopupHandler {
        this.autoPilot = autoPilot
        return this
    }

    fun withKeepPlaylist(keepPlaylist: Boolean): AudioItemPopupHandler {
        this.keepPlaylist = keepPlaylist
        return this
    }

    /**
     * A null argument keeps the current resource, which lets callers pass an optional value
     * straight through.
     */
    fun withMenuRes(@MenuRes menuRes: Int?): AudioItemPopupHandler {
        if (menuRes != null) {
            this.menuRes = menuRes
        }
        return this
    }

    fun withPlaylist(playlist: FuturePlaylistContainer?): AudioItemPopupHandler {
        this.playlist = playlist
        return this
    }

    fun withRemoveFromHistory(removeFromHistory: Boolean): AudioItemPopupHandler {
        this.removeFromHistory = removeFromHistory
        return this
    }

    /**
     * Each call discards the previous interactor. A new one is created and reloaded right away, so
     * a later removal works on the chosen playlist.
     */
    fun withUserPlaylist(userPlaylist: PlaylistModel?): AudioItemPopupHandler {
        this.userPlaylist = userPlaylist
        playlistInteractor = null
        if (userPlaylist != null) {
            playlistInteractor = PlaylistInteractor.newInstance(userPlaylist.id)
            playlistInteractor?.reload()
        }
        return this
    }

    /**
     * Stores the model and runs the action for the chosen id. Every handled id returns true, and
     * unknown ids return false.
     */
    override fun handleMenuItemId(itemId: Int, modelObservable: AudioModelObservable, item: MenuItem?): Boolean {
        model = modelObservable
        // Once an entry is chosen, model changes no longer refresh the menu; onDismiss removes the
        // callback again, which does no harm.
        modelObservable.removeOnPropertyChangedCallback(propertyChangedCallback)
        when (itemId) {
            R.id.audio_bookmark -> {
                val bookmarked = BookmarkManager.getInstance(context).toggleBookmarkState(modelObservable)
                InfoDialog.showBookmarkDialog(context as Activity, bookmarked)
                // The label follows the state after the toggle, so adding and removing a bookmark
                // are tracked separately.
                sendTrackingAction(if (bookmarked) "Merken" else "Aus Merkliste entfernen")
                return true
            }
            R.id.audio_details -> {
                (context as MainActivity).enterDetailPage(modelObservable)
                return true
            }
            R.id.audio_download -> {
                val downloadIt = (context as MainActivity).toggleDownload(modelObservable)
                // The boolean from toggleDownload picks between the two tracking labels.
                sendTrackingAction(if (downloadIt) "Herunterladen" else "Löschen")
                return true
            }
            R.id.audio_play -> {
                val playerManager = PlayerManager.getInstance(context)
                val autoPilot2 = autoPilot
                // Without an autopilot, or with an inactive one, the item itself is played or
                // paused.
                if (autoPilot2 == null || !autoPilot2.isActive) {
                    playerManager.playPause(
                        modelObservable,
                        playlist,
                        keepPlaylist,
                        (context as MainActivity).topViewPlayerType == "Startseite"
                    )
                } else {
                    playerManager.playNextAutopilot()
                }
                return true
            }
            R.id.audio_play_next -> {
                (context as MainActivity).playNext(modelObservable, true)
                sendTrackingAction("Zur Warteschlange hinzufügen")
                return true
            }
            R.id.audio_play_queue -> {
                (context as MainActivity).playNext(modelObservable, false)
                // Differs from the play-next branch only in the false flag, and sends the same
                // tracking label.
                sendTrackingAction("Zur Warteschlange hinzufügen")
                return true
            }
            R.id.audio_play_queue_remove -> {
                (context as MainActivity).removeFromQueue(modelObservable)
                return true
            }
            R.id.audio_playlist -> {
                (context as MainActivity).openPlaylistSheet(modelObservable)
                sendTrackingAction("Zur Playlist hinzufügen")
                return true
            }
            R.id.audio_playlist_remove -> {
                // Without a user playlist there is no interactor, and only the tracking action is
                // sent.
                if (playlistInteractor != null) {
                    playlistInteractor!!.remove(modelObservable.get())
                }
                sendTrackingAction("Von Playlist entfernen")
                return true
            }
            R.id.audio_remove_history -> {
                HistoryInteractorRegistry.getInteractor().remove(modelObservable)
                sendTrackingAction("Aus Verlauf entfernen")
                return true
            }
            R.id.audio_share -> {
                ShareUtils.shareItem(context, modelObservable.get())
                sendTrackingAction("Teilen")
                return true
            }
            R.id.audio_stop -> {
                PlayerManager.getInstance(context).stop()
                return true
            }
            R.id.audio_subscription -> {
                (context as MainActivity).openSubscriptionSettings(modelObservable.get().program, modelObservable)
                // The label depends on the tapped entry's title, which prepareMenu sets to the
                // change-subscription text when the program is already subscribed.
                sendTrackingAction(if (item?.title == context.getString(R.string.audio_action_subscription_change)) "Abo verwalten" else "Sendung abonnieren")
                return true
            }
        }
        return false
    }

    /**
     * Stores the menu and model before registering the callback, so the callback's refresh sees
     * the open menu. The dismiss listener is set before the entries are configured.
     */
    override fun prepareMenu(popup: PopupMenu, menu: Menu, modelObservable: AudioModelObservable) {
        this.menu = menu
        model = modelObservable
        modelObservable.addOnPropertyChangedCallback(propertyChangedCallback)
        popup.setOnDismissListener(this)
        prepareMenu(menu, modelObservable)
        // Fetch the file size so the download entry can show it once known
        if (modelObservable.get().isDownloadable && !modelObservable.get().hasDownloadSize()) {
            // Runs only for downloadable items without a known size. If loading updates the model,
            // the registered callback retitles the download entry.
            FileSizeInteractor(modelObservable).load()
        }
    }

    /**
     * Only configures entries. It registers no callback or listener, so it can be called again on
     * an existing menu.
     */
    fun prepareMenu(menu: Menu, modelObservable: AudioModelObservable) {
        val bookmarkItem = menu.findItem(R.id.audio_bookmark)
        val bookmarked = BookmarkManager.getInstance(context).isBookmarked(modelObservable)
        bookmarkItem.title =
            context.getString(if (bookmarked) R.string.audio_action_bookmark_remove else R.string.audio_action_bookmark)
        val removeFromHistoryItem = menu.findItem(R.id.audio_remove_history)
        // Null checks let this run with menu resources that lack some entries.
        if (removeFromHistoryItem != null) {
            removeFromHistoryItem.isVisible = removeFromHistory
        }
        if (userPlaylist != null) {
            val playlistItem = menu.findItem(R.id.audio_playlist)
            if (playlistItem != null) {
                playlistItem.isVisible = false
            }
            val playlistRemoveItem = menu.findItem(R.id.audio_playlist_remove)
            if (playlistRemoveItem != null) {
                playlistRemoveItem.isVisible = true
            }
        }
        updateDownloadItem(menu, modelObservable)
        val playItem = menu.findItem(R.id.audio_play)
        if (playItem != null) {
            playItem.isVisible = modelObservable.get().isPlayable
            if (playItem.isVisible) {
                val playerObservable = PlayerManager.getInstance(context).playerObservable
                // Shows the pause title only when this item is the active one and playback is set
                // to run. An active but paused item shows the play title.
                val isPlaying = playerObservable.isActive(modelObservable) && playerObservable.playWhenReady
                playItem.title =
                    playerObservable.context.getString(if (isPlaying) R.string.audio_action_pause else R.string.audio_action_play)
            }
        }
        val stopItem = menu.findItem(R.id.audio_stop)
        if (stopItem != null) {
            // The stop entry appears only for the item the player currently holds.
            stopItem.isVisible =
                PlayerManager.getInstance(context).playerObservable.isActive(modelObservable)
        }
        var playNextItem = menu.findItem(R.id.audio_play_next)
        var queueItem = menu.findItem(R.id.audio_play_queue)
        val removeFromQueue = menu.findItem(R.id.audio_play_queue_remove)
        // Non-playable items keep both queue entries hidden. The remove entry keeps whatever
        // visibility the menu resource gives it.
        val playable = modelObservable.get().isPlayable
        if (playNextItem != null) {
            playNextItem.isVisible = playable
        }
        if (queueItem != null) {
            queueItem.isVisible = playable
        }
        if (playable) {
            // For playable items, queue membership decides the choice: an item already queued
            // offers removal, otherwise it offers play-next and add-to-queue.
            val inQueue = PlayerInteractorRegistry.getQueue().contains(modelObservable.get())
            if (playNextItem != null) {
                playNextItem.isVisible = !inQueue
            }
            if (queueItem != null) {
                queueItem.isVisible = !inQueue
            }
            if (removeFromQueue != null) {
                removeFromQueue.isVisible = inQueue
            }
        }
        // The variable is reused for the subscription entry, whose title reflects whether the
        // item's program is already subscribed.
        playNextItem = menu.findItem(R.id.audio_subscription)
        playNextItem.isVisible = modelObservable.get().isSubscribable
        if (playNextItem.isVisible) {
            val subscribed = SubscriptionsInteractorRegistry.getInteractor(context).isSubscribed(modelObservable.get().program)
            playNextItem.title =
                context.getString(if (subscribed) R.string.audio_action_subscription_change else R.string.audio_action_subscription_add)
        }
        // The variable is reused for the share entry, which is visible only when the item has a
        // share link.
        queueItem = menu.findItem(R.id.audio_share)
        queueItem.isVisible = modelObservable.get().hasShareLink()
    }

    /**
     * Returns null when no model is stored.
     */
    override fun getApiTrackingModel(): AudioModel? {
        val audioModelObservable = model
        return audioModelObservable?.get()
    }
}

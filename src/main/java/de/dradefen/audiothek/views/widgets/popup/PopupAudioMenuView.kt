/*
 * Shows the overflow menu for a single audio item. Callers first set the context through the
 * setters (user playlist, whether the item can be removed from history, and the list item). A tap
 * then reaches showPopupMenu, which picks a menu resource and passes all of that context to a
 * PopupMenuBuilder. The builder then inflates and binds an Android PopupMenu. The tracking hooks
 * derive their data from the wrapped AudioModel of the current model.
 */
package de.dradefen.audiothek.views.widgets.popup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.PopupMenu
import androidx.appcompat.view.ContextThemeWrapper
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.database.playlist.PlaylistInteractor
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.player.AppPlayerManager
import de.dradefen.audiothek.popup.PopupMenuBuilder
import listitems.ListItem
import mapping.ModelMapper
import popupmenu.PopupMenuItemClickListener
import tracking.BookmarkState

class PopupAudioMenuView : PopupMenuImageView<AudioObservable> {

    private var userPlaylist: PlaylistModel? = null
    private var removeFromHistory: Boolean = false
    private var listItem: ListItem<AudioObservable>? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setHasTopViewTrackingContext(hasTopViewTrackingContext: Boolean) {}

    fun setPlaylist(futurePlaylist: FuturePlaylistContainer?) {}

    fun setUserPlaylist(userPlaylist: PlaylistModel?) {
        this.userPlaylist = userPlaylist
    }

    /**
     * A null argument leaves the previous flag unchanged.
     */
    fun setRemoveFromHistory(removeFromHistory: Boolean?) {
        removeFromHistory?.let {
            this.removeFromHistory = it
        }
    }

    /**
     * Ignores null. Otherwise it installs the item's data as the model through setModel, which
     * also wires the click listener.
     */
    fun setListItem(listItem: ListItem<AudioObservable>?) {
        listItem?.let {
            setModel(listItem.getData())
            this.listItem = listItem
        }
    }

    override fun showPopupMenu(view: View, model: AudioObservable) {
        val poc = PopupMenuBuilder(context).also {
            // An XML-supplied customMenuRes always takes precedence. Otherwise the active menu is
            // used when the player queue reports this model as active.
            val menuRes =
                customMenuRes
                    ?: if (AppPlayerManager.getInstance(context).player.queue.isActive(model)) R.menu.popup_item_audio_active
                    else R.menu.popup_item_audio_default
            it.paramsBuilder {
                this.menuResource = menuRes
                this.userPlaylist = this@PopupAudioMenuView.userPlaylist
                // An interactor is obtained only when a user playlist is set; otherwise it stays
                // null.
                this.playlistInteractor = this@PopupAudioMenuView.userPlaylist?.let { playlist ->
                    PlaylistInteractor.getInstance(playlist.id).apply {
                        isStateZero
                    }
                }
                this.removeFromHistory = this@PopupAudioMenuView.removeFromHistory
                this.listItem = this@PopupAudioMenuView.listItem
            }
        }
        // Wraps the anchor's context in the PopupMenu style, so the menu takes that style rather
        // than the host theme.
        val wrapper = ContextThemeWrapper(view.context, R.style.PopupMenu)
        val popupMenu = PopupMenu(wrapper, view).apply {
            menuInflater.inflate(poc.menuResource(), menu)
            // Binding happens after inflation, so the builder can adjust the inflated items for
            // this model.
            poc.bindMenu(this, menu, model)
        }
        popupMenu.setOnMenuItemClickListener(
            PopupMenuItemClickListener(poc, model)
        )
        popupMenu.show()
    }

    /**
     * Returns null when there is no model or it has no AudioModel. The host context must be a
     * MainActivity, or the cast throws.
     */
    override fun getTrackingInfo(): BookmarkState? {
        return getTypeModel()?.model?.let {
            ModelMapper.toTrackingInfo(
                it,
                (context as MainActivity).getTrackingContext(),
            )
        }
    }

    override fun getApiTrackingModel(): AudioModel? {
        return getTypeModel()?.model
    }
}

/*
 * Popup-menu image view for playlists: showPopupMenu passes the clicked view and the playlist
 * model to a PlaylistPopupMenu built on this view's context.
 */
package de.dradefen.audiothek.views.widgets.popup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import nf.PlaylistPopupMenu

class PopupPlaylistSearchMenuView: PopupMenuImageView<PlaylistModel>{

    constructor(context: Context): this(context, null)

    constructor(context: Context, attr: AttributeSet?): this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int): super(context, attr, defStyle)

    override fun showPopupMenu(view: View, model: PlaylistModel) {
        // Each call builds a new PlaylistPopupMenu.
        PlaylistPopupMenu(context).show(view, model)
    }
}

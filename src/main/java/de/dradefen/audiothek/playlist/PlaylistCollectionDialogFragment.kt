/*
 * Playlist picker dialog for a whole collection, which it loads from CollectionRepository by id.
 * Clicking the header does not enter an edit mode: it creates a playlist from the collection at
 * once. Every add is reported as a success.
 */
package de.dradefen.audiothek.playlist

import android.view.View

import androidx.fragment.app.DialogFragment

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.database.playlist.PlaylistInteractor
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.observable.CollectionObservable
import de.dradefen.audiothek.data.repository.CollectionRepository
import de.dradefen.audiothek.views.dialog.InfoDialog

class PlaylistCollectionDialogFragment : PlaylistDialogFragment<CollectionObservable>() {

    override fun onPlaylistHeaderClicked(view: View, headerItem: PlaylistNewItem) {
        val playlistModel = PlaylistModel().apply {
            title = itemModel.get().title
            // The new playlist is named after the collection and receives all of its items.
            addItems(itemModel.items)
        }
        // The playlist is inserted first; then the dialog closes and the confirmation appears with
        // isNewInsert set to true.
        addPlaylistModelAtTop(playlistModel)
        dismiss()
        showAddedToPlaylistInfo(playlistModel, true)
    }

    override fun showAddedToPlaylistInfo(item: PlaylistModel, isNewInsert: Boolean) {
        activity?.apply {
            // isNewInsert is ignored here, so collections never show the duplicate dialog.
            InfoDialog.showAddedToPlaylistDialog(this, item.title, true)
        }
    }

    override fun addToPlaylist(interactor: PlaylistInteractor, model: CollectionObservable, item: PlaylistModel): Boolean {
        // The value of every member is added without a duplicate check, and the result is always
        // true.
        interactor.add(model.items.map { it.get() })
        return true
    }

    override fun createItemModel(id: String) = CollectionRepository.get().getObservable(id)

    override fun getHeaderLayoutRes() = R.layout.playlist_add_collection

    companion object {
        fun create(id: String): DialogFragment = PlaylistDialogFragment.create(PlaylistCollectionDialogFragment(), id)
    }
}

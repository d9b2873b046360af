/*
 * Playlist picker dialog for a single audio item, which it loads from AudioModelRepository by id.
 * While the fragment exists, it keeps an item linker registered under its own hash code. Clicking
 * the header switches that row into edit mode so the user can name a new playlist. Each add
 * reports whether the item was new or a duplicate.
 */
package de.dradefen.audiothek.playlist

import android.os.Bundle
import android.view.View

import androidx.annotation.LayoutRes
import androidx.fragment.app.DialogFragment

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.database.playlist.PlaylistInteractor
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.repository.AudioModelRepository
import de.dradefen.audiothek.views.dialog.InfoDialog

class PlaylistAudioItemDialogFragment : PlaylistDialogFragment<AudioModelObservable>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key is this fragment's hash code, so onDestroy unregisters the same entry; these two
        // calls must stay paired.
        itemModel.setItemLinker(true, hashCode().toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        itemModel.setItemLinker(false, hashCode().toString())
    }

    override fun onPlaylistHeaderClicked(view: View, headerItem: PlaylistNewItem) {
        // Only the first click enters edit mode; later clicks while it is editing are ignored.
        if (!headerItem.isInEditMode) {
            headerItem.isInEditMode = true
            applyNewPlaylistEditMode(view, headerItem)
        }
    }

    override fun showAddedToPlaylistInfo(item: PlaylistModel, isNewInsert: Boolean) {
        // Nothing is shown once the fragment is no longer attached to an activity.
        activity?.let {
            if (isNewInsert) {
                InfoDialog.showAddedToPlaylistDialog(it, item.title, false)
            } else {
                InfoDialog.showAddedToPlaylistDuplicateDialog(it, item.title)
            }
        }
    }

    override fun addToPlaylist(interactor: PlaylistInteractor, model: AudioModelObservable, item: PlaylistModel): Boolean {
        // Containment is checked before the add, so the result says whether the item was new; add
        // is still called for duplicates.
        val inserted = !item.items.contains(model.get())
        interactor.add(model.get())
        return inserted
    }

    override fun createItemModel(id: String) = AudioModelRepository.get().getObservable(id)

    @LayoutRes
    override fun getHeaderLayoutRes() = R.layout.playlist_new_cell_container

    companion object {
        fun create(id: String): DialogFragment = PlaylistDialogFragment.create(PlaylistAudioItemDialogFragment(), id)
    }
}

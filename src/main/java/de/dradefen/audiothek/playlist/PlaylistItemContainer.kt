/*
 * Builds the flat list the playlist picker shows: a PlaylistNewItem header at index 0, then the
 * playlists from the interactor's list model, then an optional loading item at the end.
 * listChangedCallback mirrors changes in the source list into items, shifting positions by one for
 * the header. stateChangedListener adds or removes the loading item. items is filled on first
 * access from the source list as it is at that moment.
 */
package de.dradefen.audiothek.playlist

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

import de.dradefen.audiothek.data.database.loader.ObservableListModel
import de.dradefen.audiothek.data.database.playlist.PlaylistContainerInteractor
import de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.views.sections.StateLoadingItem

class PlaylistItemContainer(private val interactor: PlaylistContainerInteractor) {
    private val playlistNewItem by lazy { PlaylistNewItem() }
    private val stateLoadingItem by lazy { StateLoadingItem() }
    private val listModel: ObservableListModel<PlaylistContainerModel, PlaylistModel> by lazy { interactor.listModel }

    val items: ObservableList<Any> by lazy {
        ObservableArrayList<Any>().apply {
            add(playlistNewItem)
            addAll(listModel.observableList)
        }
    }

    val listChangedCallback by lazy {
        object : androidx.databinding.ObservableList.OnListChangedCallback<ObservableList<PlaylistModel>>() {
            override fun onChanged(sender: ObservableList<PlaylistModel>) {
                reloadItems()
            }

            override fun onItemRangeChanged(sender: ObservableList<PlaylistModel>, positionStart: Int, itemCount: Int) {
                reloadItems()
            }

            override fun onItemRangeInserted(sender: ObservableList<PlaylistModel>, positionStart: Int, itemCount: Int) {
                (0 until itemCount).forEach {
                    val item = sender[positionStart + it]
                    items.add(positionStart + 1 + it, item)
                }
            }

            override fun onItemRangeMoved(sender: ObservableList<PlaylistModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {
                reloadItems()
            }

            override fun onItemRangeRemoved(sender: ObservableList<PlaylistModel>, positionStart: Int, itemCount: Int) {
                // The same offset applies: removing 1 item at source index 0 clears subList(1, 2)
                // and leaves the header in place.
                items.subList(positionStart + 1, positionStart + 1 + itemCount).clear()
            }
        }
    }

    // state 1 shows the loading item, any other state removes it
    val stateChangedListener: (Int) -> Unit = { if (it != 1) removeLoadingItem() else addLoadingItem() }

    private fun addLoadingItem() {
        // The guard keeps the loading item from being appended twice when state 1 is reported
        // again.
        if (!items.contains(stateLoadingItem)) {
            items.add(stateLoadingItem)
        }
    }

    private fun removeLoadingItem() {
        items.remove(stateLoadingItem)
    }

    private fun reloadItems() {
        // Only the header and the playlists are rebuilt, so a visible loading item disappears
        // until the next state change adds it again.
        items.clear()
        items.add(playlistNewItem)
        items.addAll(listModel.observableList)
    }
}

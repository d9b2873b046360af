/*
 * Supplies list data for a playlist page. The interactor is created from the playlist id, the data
 * items are the model's audio observables, and no loading state is shown. syncItems brings the
 * displayed items in line with the model's current items in place.
 */
package de.dradefen.audiothek.profile.playlists

import android.content.Context

import de.dradefen.audiothek.data.database.playlist.PlaylistInteractor
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.observable.PlaylistObservable
import de.dradefen.audiothek.fragment.HeaderScrollPageListData

class PlaylistPageListData(
    context: Context,
    model: PlaylistObservable
) : HeaderScrollPageListData<PlaylistObservable, PlaylistInteractor>(context, model) {
    override fun createInteractor(model: PlaylistObservable): PlaylistInteractor =
        PlaylistInteractor.newInstance(model.get().id)

    override fun getDataItems(model: PlaylistObservable): List<AudioModelObservable> =
        model.items

    override fun showLoadingState(): Boolean =
        false

    /**
     * removes the deleted items (playable observables) and adds the new items
     */
    fun syncItems() {
        // Only AudioModelObservable entries are compared, so entries of any other type in items
        // stay where they are.
        val prevItems = items.filterIsInstance<AudioModelObservable>()
        val removedItems = mutableListOf<AudioModelObservable>()
        for (prevItem in prevItems) {
            if (!model.items.contains(prevItem)) {
                removedItems.add(prevItem)
            }
        }
        for (removedItem in removedItems) {
            items.remove(removedItem)
        }
        // Model items that were not in the list before are appended at the end in model order. For
        // example, previous [A, B] and model [B, C] leave [B] after removal, and appending C gives
        // [B, C].
        model.items.filterTo(items) { item -> !prevItems.contains(item) }
    }
}

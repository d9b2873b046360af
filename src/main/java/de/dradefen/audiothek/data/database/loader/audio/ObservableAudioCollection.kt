/*
 * Keeps an ordered list of audio observables and notifies data-binding listeners after each
 * change. It also registers each item with the repository's linker under this instance's hash
 * code. Items are linked when inserted and unlinked when removed or cleared.
 */
package de.dradefen.audiothek.data.database.loader.audio

import androidx.databinding.BaseObservable
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import de.dradefen.audiothek.data.repository.AudioModelRepository

class ObservableAudioCollection : BaseObservable() {
    private val itemsLazy = lazy { mutableListOf<AudioModelObservable>() }
    val items: MutableList<AudioModelObservable> by itemsLazy

    fun linkObservables(list: List<AudioModelObservable>, link: Boolean) {
        AudioModelRepository.get().setLinkerObs(list, hashCode().toString(), link)
    }

    fun add(item: AudioModelObservable, atTop: Boolean) {
        // Returns early when the item already sits at the requested end. Otherwise any existing
        // copy is moved, so the list never holds duplicates of an item.
        if (!items.isEmpty() && (atTop && items.first() == item || !atTop && items.last() == item)) {
            return
        }
        if (items.contains(item)) {
            items.remove(item)
        }
        if (atTop) {
            items.add(0, item)
        } else {
            items.add(item)
        }
        linkObservable(item, true)
        notifyChange()
    }

    /**
     * Keeps items whose download is processing and returns true only if the list ends up empty.
     */
    fun clear(): Boolean {
        val removing = mutableListOf<AudioModelObservable>()
        for (item in items) {
            if (!item.isDownloadProcessing) {
                removing.add(item)
            }
        }
        linkObservables(removing, false)
        items.removeAll(removing)
        notifyChange()
        return items.size == 0
    }

    val isEmpty get() = items.isEmpty()

    fun remove(item: AudioModelObservable) {
        items.remove(item)
        linkObservable(item, false)
        notifyChange()
    }

    /**
     * Appends to the current items rather than replacing them. Everything is unlinked and then
     * relinked so the new entries get registered.
     */
    fun set(data: List<AudioModel>) {
        linkObservables(items, false)

        val list = ArrayList<AudioModelObservable>(data.size)
        for (model in data) {
            list.add(AudioModelRepository.get().getObservable(model) as AudioModelObservable)
        }

        for (item in list) {
            items.add(item)
        }
        linkObservables(items, true)
        notifyChange()
    }

    fun linkObservable(observable: AudioModelObservable, link: Boolean) {
        AudioModelRepository.get().setLinker(observable, hashCode().toString(), link)
    }

}

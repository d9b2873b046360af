/*
 * Mirrors each change of an observable list of audio models into a target list of observables,
 * running transform on every item it inserts. Each handler calls onBeforeItemsChanged first and
 * onItemsChanged last, so a subclass can act around the whole update. Target positions are taken
 * to match sender positions one to one.
 */
package de.dradefen.audiothek.player

import androidx.databinding.ObservableList

import de.dradefen.audiothek.data.base.ListItemsChangedCallback
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable

open class AudioModelDiffCallback(
    val target: ObservableList<AudioModelObservable>,
    val transform: (item: AudioModel) -> AudioModelObservable
) : ListItemsChangedCallback<ObservableList<AudioModel>>() {

    /**
     * A changed range is replaced by clearing the old target slice and inserting newly transformed
     * items at the same start.
     */
    override fun onItemRangeChanged(sender: ObservableList<AudioModel>, positionStart: Int, itemCount: Int) {
        onBeforeItemsChanged()
        sender
            .subList(positionStart, positionStart + itemCount)
            .let { items ->
                target
                    .subList(positionStart, positionStart + itemCount)
                    .clear()
                target
                    .addAll(positionStart, items.map(transform))
            }
        onItemsChanged()
    }

    override fun onItemRangeInserted(sender: ObservableList<AudioModel>, positionStart: Int, itemCount: Int) {
        onBeforeItemsChanged()
        sender
            .subList(positionStart, positionStart + itemCount)
            .map(transform)
            .let { items -> target.addAll(positionStart, items) }
        onItemsChanged()
    }

    /**
     * Items are read from sender at toPosition, where they already sit after the move; the old
     * slice at fromPosition is then cleared. Moving 1 item from 0 to 2 in [a,b,c] clears target
     * index 0 and inserts the new a at index 2.
     */
    override fun onItemRangeMoved(sender: ObservableList<AudioModel>, fromPosition: Int, toPosition: Int, itemCount: Int) {
        onBeforeItemsChanged()
        sender
            .subList(toPosition, toPosition + itemCount)
            .let { items ->
                target
                    .subList(fromPosition, fromPosition + itemCount)
                    .clear()
                target
                    .addAll(toPosition, items.map(transform))
            }
        onItemsChanged()
    }

    override fun onItemRangeRemoved(sender: ObservableList<AudioModel>, positionStart: Int, itemCount: Int) {
        onBeforeItemsChanged()
        target
            .subList(positionStart, positionStart + itemCount)
            .clear()
        onItemsChanged()
    }

    override fun onItemsChanged(sender: ObservableList<AudioModel>) {
        onBeforeItemsChanged()
        target
            .clear()
        target
            .addAll(sender.map(transform))
        onItemsChanged()
    }

    open fun onBeforeItemsChanged() {
    }
}

/*
 * Collapses every list change notification into a single onItemsChanged call and drops the
 * positions and counts, so subclasses react to any change the same way.
 */
package de.dradefen.audiothek.data.base

import androidx.databinding.ObservableList

abstract class ListItemsChangedCallback<T : ObservableList<*>> : ObservableList.OnListChangedCallback<T>() {
    /**
     * Override this to use the changed list; the default forwards to the no-argument version, so
     * overriding either one works.
     */
    open fun onItemsChanged(sender: T) {
        onItemsChanged()
    }

    open fun onItemsChanged() {}

    override fun onChanged(sender: T) {
        onItemsChanged(sender)
    }

    override fun onItemRangeChanged(sender: T, positionStart: Int, itemCount: Int) {
        onItemsChanged(sender)
    }

    override fun onItemRangeInserted(sender: T, positionStart: Int, itemCount: Int) {
        onItemsChanged(sender)
    }

    override fun onItemRangeMoved(sender: T, fromPosition: Int, toPosition: Int, itemCount: Int) {
        onItemsChanged(sender)
    }

    override fun onItemRangeRemoved(sender: T, positionStart: Int, itemCount: Int) {
        onItemsChanged(sender)
    }
}

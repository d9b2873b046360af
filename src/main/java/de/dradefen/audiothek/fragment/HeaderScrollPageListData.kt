/*
 * Inserts the model itself into the created list as a header cell, unless a subclass overrides
 * addHeaderCell to return false.
 */
package de.dradefen.audiothek.fragment

import android.content.Context

import de.dradefen.audiothek.data.base.StateProvider
import de.dradefen.audiothek.data.model.ColorItem
import de.dradefen.audiothek.data.observable.DataObservable

abstract class HeaderScrollPageListData<T, U>(context: Context, model: T) :
    ScrollPageListData<T, U>(context, model) where T : DataObservable<*>?, T : ColorItem, U : StateProvider? {
    public override fun onListCreated(list: MutableList<Any?>) {
        super.onListCreated(list)
        if (addHeaderCell()) {
            list.add(model)
        }
    }

    override fun showLoadingState(): Boolean {
        // Loading shows while the header is the only item. For example, items = [model] gives
        // true, while items = [model, episode] gives false.
        return items.size == 1 && items.contains(model)
    }

    open fun addHeaderCell(): Boolean {
        return true
    }

    internal val colorModel: ColorItem
        get() = model as ColorItem
}

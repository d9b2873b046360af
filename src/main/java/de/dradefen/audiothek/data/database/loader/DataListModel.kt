/*
 * Base for observable list models: set stores the data through the subclass's setData, then
 * notifyChange alerts data-binding observers.
 */
package de.dradefen.audiothek.data.database.loader

import androidx.databinding.BaseObservable

abstract class DataListModel<in T> : BaseObservable() {

    abstract fun isEmpty(): Boolean

    abstract fun setData(data: T)

    abstract fun clear()

    fun set(data: T) {
        setData(data)
        notifyChange()
    }
}

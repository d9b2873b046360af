/*
 * Wraps a model holding a mutable items list and mirrors that list in an ObservableArrayList for
 * data binding. Each editing method changes observableList first. setDBItems then replaces the
 * model's items with its contents and calls notifyChange, so both lists end up equal. set(model)
 * works the other way, swapping in a new model and refilling the observable list from it.
 */
package de.dradefen.audiothek.data.database.loader

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList

abstract class ObservableListModel<T : ModelListContainer<U>, U> : BaseObservable() {

    private var cachedModel: T? = null

    /**
     * The list is filled from the model's items on first access only; later changes arrive through
     * the edit methods.
     */
    private val obsList: ObservableList<U> by lazy {
        ObservableArrayList<U>().apply { addAll(items) }
    }

    val observableList: ObservableList<U>
        get() = obsList

    abstract fun createModel(): T

    val items: MutableList<U>
        get() = model.items

    val model: T
        get() {
            if (cachedModel == null)
                cachedModel = createModel()
            return cachedModel!!
        }

    /**
     * This does not create a model, so it reports empty until one is created or set.
     */
    fun isEmpty(): Boolean = if (cachedModel == null) true else cachedModel!!.items.isEmpty()

    fun set(item: U) {
        observableList.clear()
        observableList.add(item)
        setDBItems(observableList)
    }

    fun add(item: U, atTop: Boolean) {
        // Removing first keeps an item from appearing twice. Adding an item that is already
        // present moves it to the top or the end.
        remove(item, false)
        if (atTop) {
            observableList.add(0, item)
        } else {
            observableList.add(item)
        }
        setDBItems(observableList)
    }

    fun add(items: List<U>, atTop: Boolean) {
        items.forEach { remove(it, false) }
        if (atTop) {
            observableList.addAll(0, items)
        } else {
            observableList.addAll(items)
        }
        setDBItems(observableList)
    }

    /**
     * With notify false the caller writes the items back itself, as both add methods do after
     * their removals.
     */
    fun remove(item: U, notify: Boolean = true) {
        items.remove(item)
        observableList.remove(item)
        if (notify)
            setDBItems(observableList)
    }

    fun clear() {
        observableList.clear()
        setDBItems(observableList)
    }

    fun set(model: T) {
        cachedModel = model
        observableList.clear()
        observableList.addAll(items)
        notifyChange()
    }

    fun setDBItems(items: List<U>) {
        this.items.clear()
        this.items.addAll(items)
        notifyChange()
    }
}

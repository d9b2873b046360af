/*
 * Builds and keeps up an observable list that mixes the observable's page data with a trailing
 * loading item or an error item, driven by state values from the interactor's stateHolder. The
 * list is created lazily on the first getItems call. That call seeds the list, subscribes
 * dataStateCallback and fires it once with the current state. Subclasses supply the interactor,
 * the data list and whether another page exists. The callback then routes to showError, the
 * loading branch or onLoaded, each of which edits the list and ends in changeRegistry.t().
 */
package de.dradefen.audiothek.fragment

import android.content.Context
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.a_2
import de.dradefen.audiothek.data.observable.DataObservable
import interactor.DataInteractor
import listitem.ErrorItem
import listitem.ListItem
import listitem.LoadingItem

abstract class ScrollPageListData<T : DataObservable<*>, U : DataInteractor>(
        context: Context, val observable: T) {
    val appContext: Context = context.applicationContext

    val changeRegistry = a_2()
    /**
     * Created on first use, so createInteractor runs once and not while the object is being
     * constructed.
     */
    private val interactorLazy: Lazy<U> = lazy { createInteractor(observable) }
    private val loadingItemLazy: Lazy<LoadingItem> = lazy { LoadingItem() }
    private val errorItemLazy: Lazy<ErrorItem> = lazy { ErrorItem() }
    private var items: ObservableList<Any?>? = null

    // -1 means error, 1 means loading, every other state means loaded
    private val dataStateCallback: (Int) -> Unit = callback@{
        when (it) {
            -1 -> {
                showError()
            }
            1 -> {
                removeItem(getErrorItem())
                if (hasNextPage()) {
                    val loadingItem = getLoadingItem()
                    // Removing before adding moves an existing loading item to the end instead of
                    // adding a second one, so [a, loading, b] becomes [a, b, loading].
                    getItems().remove(loadingItem)
                    getItems().add(loadingItem)
                }
                changeRegistry.t()
            }
            else -> {
                onLoaded()
            }
        }
    }

    open fun observeState() {
        interactorLazy.value.stateHolder.removeListener(dataStateCallback)
    }

    abstract fun hasNextPage(): Boolean
    abstract fun createInteractor(observable: T): U
    abstract fun getDataList(observable: T): List<*>

    protected fun getErrorItem() = errorItemLazy.value
    protected fun getInteractor() = interactorLazy.value
    protected fun getItems(): MutableList<Any?> {
        val items = items
        if (items == null) {
            val newItems = ObservableArrayList<Any?>()
            // Stored before anything else runs, because the callback fired below calls getItems
            // again; without it, that call would build another list and recurse.
            this.items = newItems
            // Subclass entries are added first, so they stay ahead of the data items.
            initItems(newItems)
            val data = getDataList(observable)
            for (item in data) {
                newItems.add(item)
            }
            val stateHolder = getInteractor().stateHolder
            stateHolder.addListener(dataStateCallback)
            //fire for initial state
            dataStateCallback.invoke(stateHolder.value)
        }
        return this.items!!
    }

    protected open fun initItems(list: MutableList<Any?>) {
        //empty
    }

    protected fun getLoadingItem() = loadingItemLazy.value

    protected open fun showError() {
        val items = getItems()
        items.remove(getLoadingItem())
        val dataList = getDataList(observable)
        // The error item appears only when there is no data; with data present, an error just
        // drops the loading item, so data [a] plus an error leaves [a].
        if (dataList.isEmpty() && observable.hasError()) {
            val errorItem = getErrorItem()
            items.remove(errorItem)
            items.add(errorItem)
        }
        changeRegistry.t()
    }

    protected open fun onLoaded() {
        val items = getItems()
        items.remove(getLoadingItem())
        items.remove(getErrorItem())
        addMissingItems()
    }

    open fun addMissingItems() {
        val items = getItems()
        val data = getDataList(observable)
        // subtract yields the data entries not yet in the list, in data order and without
        // duplicates: items [a] and data [a, b, b] append only b.
        items.addAll(data.subtract(items).toList())
        changeRegistry.t()
    }

    /**
     * Keeps the observable, the loading and error items and every ListItem; everything else is
     * removed.
     */
    protected fun removeDataItems() = getItems().removeAll {
        it != observable && it != getLoadingItem() && it != getErrorItem() && it !is ListItem
    }

    protected fun removeItem(item: Any) {
        getItems().remove(item)
    }
}

/*
 * Keeps a list of items in a container source and passes every change to the abstract saveItems
 * and deleteItems. The add, setItems and remove calls each take the shared mutex, call
 * load(publish = true), change the holder's items, fire the optional notify hooks and then save or
 * delete. setItems and setRemoteData compare the item sets before and after a replacement to tell
 * subclasses which items were removed or added. The async variants launch those suspending calls
 * in the interactor's scope.
 */
package de.dradefen.audiothek.data.base

import unnamed.AppDispatchers
import ac.updateState
import de.dradefen.audiothek.data.observable.DataObservable
import jc.ContainerSource
import jc.ItemContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import z4.wrapInList

/**
A special case of [PersistingInteractor] where the content
is a [ContainerSource] which consist of same entries from the database,
this doesn't need to be a [List], it can be any *countable* group
 */

abstract class ListInteractor<Container : ItemContainer<Container, Item>, Item : Any>(
    scope: CoroutineScope,
    dispatchers: AppDispatchers,
) : PersistingInteractor<Container>(scope, dispatchers) {

    abstract val dataHolder: ContainerSource<Container>
    /**
     * Serializes add, setItems and remove, so that a load, an edit and its save are not
     * interleaved with another edit. setRemoteData, cancel and asyncSaveToDB do not take it.
     */
    val mutex = Mutex()

    /**
     * Observers get the same holder that the edits change.
     */
    final override fun getObservable(): DataObservable<Container> = dataHolder

    open suspend fun notifyItemsAdded(items: List<Item>, publish: Boolean) {}

    open suspend fun notifyItemsRemoved(items: List<Item>, publish: Boolean) {}
    abstract suspend fun saveItems(items: List<Item>)

    abstract suspend fun deleteItems(items: List<Item>)

    open suspend fun notifyCompleted(publish: Boolean) {}
    /**
     * After the base cancel, this empties the holder's items. Only if the list had entries does it
     * notify observers and update the state with 0.
     */
    final override fun cancel() {
        super.cancel()
        val holder = dataHolder
        val list = holder.model.items
        if (list.isNotEmpty()) {
            list.clear()
            holder.notifyChange()
            updateState(holder.state, 0)
        }
    }


    suspend fun add(
        items: List<Item>,
        index: Int?,
    ) {
        mutex.withLock {
            load(publish = true)
            val holder = dataHolder
            // The index is passed through as given, including null.
            holder.insertItems(items, index)
            notifyItemsAdded(items, true)
            saveItems(items)
        }
    }

    fun asyncAdd(
        items: List<Item>,
        index: Int?,
    ) = scope.launch {
        add(items, index)
    }

    fun asyncAdd(
        item: Item,
        index: Int? = null,
    ) = asyncAdd(item.wrapInList(), index)

    open suspend fun setItems(items: List<Item>, publish: Boolean) {
        mutex.withLock {
            load(publish = true)
            // compare the content before and after the replacement to find the changed entries
            val itemsBefore = dataHolder.model.items.toSet()
            dataHolder.replaceItems(items, true)
            val itemsAfter = dataHolder.model.items.toSet()
            val removed = (itemsBefore - itemsAfter).toList()
            val added = (itemsAfter - itemsBefore).toList()
            notifyItemsRemoved(removed, publish)
            notifyItemsAdded(added, publish)

            notifyCompleted(publish)
            //store internal db state
            saveItems(items + removed)
            deleteItems(removed)
        }
    }

    fun asyncSet(items: List<Item>) = scope.launch {
        setItems(items, publish = true)
    }

    /**
     * This runs without the mutex and without load. Every hook here gets publish = false.
     */
    override suspend fun setRemoteData(data: Container) {
        val itemsBefore = dataHolder.model.items.toSet()
        dataHolder.update(data)
        val itemsAfter = dataHolder.model.items.toSet()
        val removed = (itemsBefore - itemsAfter).toList()
        val added = (itemsAfter - itemsBefore).toList()
        notifyItemsRemoved(removed, false)
        notifyItemsAdded(added, false)
        notifyCompleted(false)
        //store internal db state
        saveItems(getItems() + removed)
        deleteItems(removed)
    }

    suspend fun remove(
        items: List<Item>,
        publish: Boolean = true,
    ) {
        mutex.withLock {
            load(publish = true)
            dataHolder.removeItems(items, true)
            notifyItemsRemoved(items, publish)
            saveItems(items)
            deleteItems(items)
        }
    }

    fun getItems(): List<Item> = dataHolder.model.items

    suspend fun clear() {
        // Copies the list so that remove works on a snapshot instead of the list it is clearing.
        val items = awaitObservable().model.items.toMutableList()
        remove(items)
    }

    /**
     * Same as clear, but the removal hook gets publish = false. The load inside remove still
     * publishes.
     */
    suspend fun clearNoSync() {
        val items = awaitObservable().model.items.toMutableList()
        remove(items, false)
    }

    open fun asyncClear() {
        scope.launch {
            clear()
        }
    }

    fun asyncSaveToDB() {
        // Saves the current items without the mutex, so it can run alongside an edit.
        scope.launch { saveItems(dataHolder.model.items) }
    }

    suspend fun removeItem(item: Item) = remove(item.wrapInList())

    fun asyncRemove(item: Item) = scope.launch { removeItem(item) }
}

/*
 * Keeps a lazily created in-memory collection of audio items, backed by a database handler that
 * subclasses supply, and reports load progress through a StateHolder. The first call to getModel
 * creates the collection and starts a LoadTask on the executor. That task reads dbManager.items,
 * fills the collection and clears future so a later load can start. Adds and removes run on new
 * threads through separate task objects, and helper methods post collection changes to the main
 * looper. saveToDb snapshots the current items into an AudioListSaveTask after cancelling any
 * earlier one.
 */
package de.dradefen.audiothek.data.database.loader.audio

import android.os.Handler
import android.os.Looper
import de.dradefen.audiothek.data.base.Interactor
import de.dradefen.audiothek.data.base.StateHolder
import de.dradefen.audiothek.data.base.ValueTask
import de.dradefen.audiothek.data.model.AudioModel
import de.dradefen.audiothek.data.observable.AudioModelObservable
import io.realm.Realm
import java.util.concurrent.ExecutorService
import java.util.concurrent.Future

abstract class AudioListInteractor(service: ExecutorService) : Interactor(service) {

    /**
     * Null until getModel creates it; clear sets it back to null only when every item could be
     * removed.
     */
    internal var model: ObservableAudioCollection? = null

    /**
     * Holds the running load; while it is non-null, loadItems starts nothing, and LoadTask resets
     * it when it ends.
     */
    internal var future: Future<*>? = null
    private var saveTask: AudioListSaveTask? = null

    /**
     * The subclass handler is built on first use of dbManager, not during construction.
     */
    private val dbManagerLazy = lazy { createDBManager() }
    abstract fun createDBManager(): AudioListModelDBHandler
    val dbManager: AudioListModelDBHandler
        get() = dbManagerLazy.value

    /**
     * Codes used in this class: 1 loading, 0 success, 2 empty, -1 error.
     */
    val state: StateHolder = StateHolder()

    init {
        // loading
        state.setState(1)
    }

    abstract fun pickItem(item: AudioModel)

    /**
     * With no collection yet, the item is handed to pickItem and not stored; otherwise it is added
     * on a new thread.
     */
    open fun add(item: AudioModelObservable, atTop: Boolean = true) {
        if (model == null) {
            pickItem(item.get())
        } else {
            addToModel(item, atTop)
        }
    }

    /**
     * Posting to the main looper runs the collection change on the UI thread whichever thread
     * calls this.
     */
    fun addOnMainThread(collection: ObservableAudioCollection, item: AudioModelObservable, atTop: Boolean) {
        val handler = Handler(Looper.getMainLooper())
        val addRunner = AddToCollectionTask(this, collection, item, atTop)
        handler.post(addRunner)
    }

    fun addToModel(item: AudioModelObservable, atTop: Boolean) {
        val thread = Thread(AddItemTask(this, item, atTop))
        thread.start()
    }

    fun cancel() {
        if (future != null) {
            future!!.cancel(true)
        }
    }

    open fun onRemoveFinished(item: AudioModelObservable) {

    }

    fun cancelSaveTask() {
        if (saveTask != null) {
            saveTask!!.cancel(true)
            saveTask = null
        }
    }

    // Writes the current items to the database in the background, replacing any pending save.
    internal fun saveToDb() {
        // Cancelling first keeps at most one save task referenced.
        cancelSaveTask()
        saveTask = AudioListSaveTask(dbManager, getModel().items)
        saveTask?.execute()
    }

    open fun onAddedFinished(item: AudioModelObservable) {
    }

    fun cleanManagedModelSync(item: AudioModel) {
        Realm.getDefaultInstance().use { realm ->
            val cleaner = CleanModelTransaction(this, item)
            realm.executeTransaction(cleaner)
        }
    }

    fun clear() {
        cancelSaveTask()
        // The collection's clear keeps items still downloading, so the model survives when any
        // remain and is reused without a reload.
        if (model != null && model!!.clear()) {
            model = null
        }
    }

    open fun createModel(): ObservableAudioCollection {
        return ObservableAudioCollection()
    }

    /**
     * Compares each wrapped AudioModel with item by equality; returns false without a collection
     * and never creates one.
     */
    operator fun contains(item: AudioModel): Boolean {
        if (model == null) {
            return false
        }
        for (i in model!!.items) {
            if (i.get() == item) {
                return true
            }
        }
        return false
    }

    /**
     * Reading this starts a non-blocking load when no collection exists yet.
     */
    val items: List<AudioModelObservable>
        get() = getModel(false).items

    @JvmOverloads
    fun getModel(blocking: Boolean = false): ObservableAudioCollection {
        if (model == null) {
            // Assigned before loadItems so LoadTask's onComplete fills this same instance.
            model = createModel()
            loadItems(blocking)
        }
        // If model became null in the meantime, a fresh collection is returned but not kept.
        return if (model != null) model!! else createModel()
    }

    val isEmpty: Boolean get() = model?.isEmpty ?: true

    /**
     * Keeps the current collection; if a load is still pending, loadItems returns and nothing new
     * is loaded.
     */
    fun reload() {
        if (model != null) {
            model!!.clear()
        }
        loadItems(false)
    }

    open fun remove(item: AudioModelObservable) {
        val thread = Thread(RemoveItemTask(this, item))
        thread.start()
    }

    fun removeOnMainThread(collection: ObservableAudioCollection, item: AudioModelObservable) {
        val handler = Handler(Looper.getMainLooper())
        val addRunner = RemoveFromCollectionTask(this, collection, item)
        handler.post(addRunner)
    }

    /**
     * Synchronized so two callers cannot both see future as null and start two loads.
     */
    @Synchronized
    fun loadItems(blocking: Boolean) {
        if (future != null) {
            return
        }
        if (blocking) {
            future = executeBlocking(LoadTask())
        } else {
            future = execute(LoadTask())
        }
    }

    private inner class LoadTask : ValueTask<List<AudioModel>>() {
        override fun onExecuteBackground(): List<AudioModel>? {
            return dbManager.items
        }

        override fun onInterrupted() {
            // success
            state.setState(0)
            future = null
        }

        override fun onError(exception: Exception) {
            exception.printStackTrace()
            // error
            state.setState(-1)
            future = null
        }

        override fun onExecuteMainThread() {
            // loading
            state.setState(1)
        }


        override fun onComplete(data: List<AudioModel>) {
            // If clear nulled the collection meanwhile, the data is dropped but the state is still
            // set.
            model?.set(data)

            // For example, zero rows give state 2 and three rows give state 0.
            if (data.isEmpty()) {
                // empty
                state.setState(2)
            } else {
                // success
                state.setState(0)
            }
            future = null
        }
    }
}

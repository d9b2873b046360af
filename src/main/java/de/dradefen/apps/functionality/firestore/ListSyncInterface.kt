package de.dradefen.apps.functionality.firestore

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.RemoteStore
import unnamed.SyncAdapter
import unnamed.SyncListener

/** The local side of a sync: a local [store], whose changes go to the listener, and into which the remote side writes. */
class ListSyncInterface(private val store: RemoteStore, private val session: FirestoreSyncManagerImpl) : SyncAdapter.Store {
    private var job: Job? = null

    /**
     * With [skipInitialEvent], what the store holds now only becomes the baseline: nothing of it is sent. Returns once
     * the store's first list is read, so that a change made after the sync has started (and the account counts as signed
     * in) is not taken for the baseline.
     */
    suspend fun bind(listener: SyncListener, skipInitialEvent: Boolean) {
        val read = CompletableDeferred<Unit>()
        val reading = object : RemoteStore by store {
            override fun getAll() = store.getAll().onEach { read.complete(Unit) }
            override fun observe(identifier: String) = store.observe(identifier)
            override fun putAll(identifier: String, entities: List<*>) = store.putAll(identifier, entities)
            override fun onRemoved(identifier: String) = store.onRemoved(identifier)
        }
        job = session.scope.launch { setListenerSync(skipInitialEvent, reading, listener) }.apply { invokeOnCompletion { read.complete(Unit) } }
        read.await()
    }

    fun close() {
        job?.cancel()
    }

    override fun save(entity: SyncableEntity) = store.save(entity)

    override fun remove(id: String) = store.delete(id)

    override fun putAll(parentId: String, children: List<*>) = store.putAll(parentId, children)
}

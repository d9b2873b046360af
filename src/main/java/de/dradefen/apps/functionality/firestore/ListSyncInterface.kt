package de.dradefen.apps.functionality.firestore

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.RemoteStore
import unnamed.SyncAdapter
import unnamed.SyncListener

/** The local side of a sync: a local [store], whose changes go to the listener, and into which the remote side writes. */
class ListSyncInterface(private val store: RemoteStore, private val session: FirestoreSyncManagerImpl) : SyncAdapter.Store {
    private var job: Job? = null

    /** With [skipInitialEvent], what the store holds now only becomes the baseline: nothing of it is sent. */
    fun bind(listener: SyncListener, skipInitialEvent: Boolean) {
        job = session.scope.launch { setListenerSync(skipInitialEvent, store, listener) }
    }

    fun close() {
        job?.cancel()
    }

    override fun save(entity: SyncableEntity) = store.save(entity)

    override fun remove(id: String) = store.delete(id)

    override fun putAll(parentId: String, children: List<*>) = store.putAll(parentId, children)
}

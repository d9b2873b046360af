package de.dradefen.apps.functionality.firestore

import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import de.dradefen.apps.functionality.firestore.entities.DtoMapper
import de.dradefen.apps.functionality.firestore.entities.FirestoreDto
import de.dradefen.apps.functionality.firestore.entities.SyncableEntity
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import unnamed.AppLoggers
import unnamed.SyncAdapter
import unnamed.SyncListener
import unnamed.logThrowable

/**
 * The remote side of a sync: the collection [collectionName] of the account [userId] in Firestore. Its documents
 * are [entityClass] dtos, mapped to local entities by [mapper]; with [remoteClass] and [remoteMapper], each document
 * has its items in a collection of its own. What the local side writes in is written to the documents.
 */
@Suppress("UNCHECKED_CAST")
class FirestoreListSyncAdapter(
    private val scope: CoroutineScope,
    private val firestore: SyncFirestore,
    userId: String,
    collectionName: String,
    mapper: DtoMapper<*, *>,
    val entityClass: Class<out FirestoreDto>,
    remoteMapper: DtoMapper<*, *>?,
    val remoteClass: Class<out FirestoreDto>?,
) : SyncAdapter.Store {
    val mapper = mapper as DtoMapper<Any, FirestoreDto>
    val remoteMapper = remoteMapper as DtoMapper<Any, FirestoreDto>?
    val database get() = firestore.database
    val firebaseFirestore get() = firestore.instance
    private val collection: CollectionReference =
        firestore.instance.collection("users").document(userId).collection(collectionName)

    /** Ids the server removed: the local removal that follows is not sent back. */
    val serverTriggeredIds: MutableSet<String> = Collections.synchronizedSet(HashSet())

    /** Entities the server sent, by id: saving the same one locally is not sent back. */
    val pendingUpserts: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())

    private var registration: ListenerRegistration? = null

    fun itemReference(firebaseId: String): CollectionReference? =
        remoteClass?.let { collection.document(firebaseId).collection("items") }

    /** Snapshots are handed to [listener] one after another, in the order they come; [skipInitialEvent] drops the first. */
    fun bind(listener: SyncListener, skipInitialEvent: Boolean) {
        val snapshots = Channel<QuerySnapshot?>(Channel.UNLIMITED)
        var skip = skipInitialEvent
        registration = collection.addSnapshotListener { value, error ->
            if (error != null) AppLoggers.logThrowable(error)
            else if (skip) skip = false
            else snapshots.trySend(value)
        }
        scope.launch { for (snapshot in snapshots) runSetListener(snapshot, listener) }
    }

    fun close() {
        registration?.remove()
        registration = null
    }

    override fun save(entity: SyncableEntity) {
        val id = mapper.getFirebaseId(entity)
        if (id != null && pendingUpserts.remove(id) == entity) return
        upsertDocument(entity, collection)
    }

    override fun remove(id: String) {
        if (serverTriggeredIds.remove(id)) return
        removeDocument(collection, id)
    }

    override fun putAll(parentId: String, children: List<*>) {
        val items = itemReference(parentId) ?: return
        items.get().addOnSuccessListener { upsertNestedItemsBatch(it, children.filterNotNull().toMutableList(), items) }
    }
}

/** Hands one snapshot's changes to the listener (run inside the database's transaction). */
internal class SetListenerAction(
    private val snapshot: QuerySnapshot?,
    private val adapter: FirestoreListSyncAdapter,
    private val listener: SyncListener,
) : () -> Unit {
    override fun invoke() = dispatchSnapshot(snapshot, adapter, listener)
}

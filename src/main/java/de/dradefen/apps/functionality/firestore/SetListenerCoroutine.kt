/*
 * Applies each document change in a Firestore query snapshot to local state through a
 * SyncListener. Each change is mapped to an entity. A removal deletes it locally and records its
 * id in serverTriggeredIds. Any other change upserts the entity, stores it in pendingUpserts and,
 * when nested items are configured, fetches them and replaces the item's children once the fetch
 * succeeds. runSetListener runs a SetListenerAction for the snapshot inside
 * database.runInTransaction.
 */
package de.dradefen.apps.functionality.firestore

import com.google.firebase.firestore.DocumentChange
import de.dradefen.apps.functionality.firestore.entities.FirestoreDto
import unnamed.AppLoggers
import com.google.firebase.firestore.QuerySnapshot
import unnamed.SyncListener
import unnamed.debug
import unnamed.logThrowable

internal fun dispatchSnapshot(
    snapshot: QuerySnapshot?,
    adapter: FirestoreListSyncAdapter,
    listener: SyncListener
) {
    // A null snapshot returns without touching the listener or the adapter.
    snapshot ?: run {
        return
    }
    run {
        // The changes since the listener's last snapshot, without metadata-only changes (the
        // library's getDocumentChanges for MetadataChanges.EXCLUDE).
        val changes: List<DocumentChange> = snapshot.documentChanges
        changes.forEach { change ->
            try {
                // The entity is built before the type check, so a removal also needs a document
                // that converts.
                val dto = change.document.toObject(adapter.entityClass) as FirestoreDto
                val firebaseId = change.document.id
                val entity = adapter.mapper.toEntity(firebaseId, dto)
                AppLoggers.debug("remote->local ${change.type.name} $entity")
                if (change.type == DocumentChange.Type.REMOVED) {
                    listener.remove(firebaseId)
                    adapter.serverTriggeredIds.add(firebaseId)
                } else {
                    // The fetch starts only when remoteClass, remoteMapper and
                    // itemReference(firebaseId) are all non-null; otherwise task stays null and no
                    // children are touched.
                    val task = adapter.remoteClass?.let {
                        adapter.remoteMapper?.let { nestedMapper ->
                            adapter.itemReference(firebaseId)?.get()
                        }
                    }
                    // This callback runs after the fetch completes, so the upsert below reaches
                    // the listener before the children are replaced.
                    task?.addOnSuccessListener { result: QuerySnapshot? ->
                        adapter.applyNestedItems(
                            result!!,
                            listener,
                            firebaseId
                        )
                    }
                    listener.upsert(entity)
                    adapter.pendingUpserts[firebaseId] = entity
                }
            } catch (e: Exception) {
                AppLoggers.logThrowable(e)
            }
        }
    }
}

internal suspend fun FirestoreListSyncAdapter.runSetListener(
    value: QuerySnapshot?, listener: SyncListener
) =
    database.runInTransaction(SetListenerAction(value, this, listener))

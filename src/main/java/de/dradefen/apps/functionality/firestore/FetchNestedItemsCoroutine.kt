/*
 * Maps a snapshot of nested documents to local entities for one parent and passes the whole list
 * to the listener, replacing that parent's children. Documents or mappings that yield null are
 * skipped. An empty snapshot still replaces the children with an empty list.
 */
package de.dradefen.apps.functionality.firestore

import de.dradefen.apps.functionality.firestore.entities.FirestoreDto
import unnamed.AppLoggers
import com.google.firebase.firestore.QuerySnapshot
import unnamed.SyncListener
import unnamed.debug
import unnamed.logThrowable

internal fun FirestoreListSyncAdapter.applyNestedItems(
    task: QuerySnapshot, listener: SyncListener, parentId: String
) {
    try {
        val documents = task.documents
        val nestedItems = mutableListOf<Any>()
        documents.forEach { remoteItem ->
            val dto = remoteItem.toObject(remoteClass!!) as FirestoreDto?
            val entity = dto?.let {
                remoteMapper!!.toEntity(parentId, it)
            }
            entity?.let { nestedItems.add(it) }
        }

        AppLoggers.debug("remote->local nested $nestedItems")
        listener.replaceChildren(parentId, nestedItems)
    } catch (exception: Exception) {
        AppLoggers.logThrowable(exception)
    }
}

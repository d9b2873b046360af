/*
 * Brings a remote nested-items collection in line with a local list through one write batch.
 * Remote documents are indexed by DTO id and local items are mapped to DTOs. Remote ids missing
 * locally are deleted. Local items that are new, or whose updatedOn differs from the remote copy,
 * are set with merge. The commit is not awaited.
 */
package de.dradefen.apps.functionality.firestore

import de.dradefen.apps.functionality.firestore.entities.FirestoreDto
import unnamed.AppLoggers
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.SetOptions
import com.google.firebase.firestore.QuerySnapshot
import unnamed.debug
import unnamed.logThrowable

internal fun FirestoreListSyncAdapter.upsertNestedItemsBatch(
    task: QuerySnapshot,
    items: MutableList<Any>, collection: CollectionReference
) {
    try {
        val documents = task.documents

        val remoteItems = mutableMapOf<String, FirestoreDto>()
        documents.forEach { remoteItem ->
            val dto = remoteItem.toObject(remoteClass!!) as FirestoreDto
            remoteItems[dto.id] = dto
        }

        val dtos: List<FirestoreDto> = items.map {
            remoteMapper!!.toDto(it)!!
        }
        val localIds = dtos.map { it.id }
        // Example: remote ids {a, b} and local ids {b, c} give toBeDeleted = [a].
        val toBeDeleted = remoteItems.keys.filter { !localIds.contains(it) }

        val toBeUpserted = mutableListOf<FirestoreDto>()
        dtos.forEach { localItem ->
            val remoteItem = remoteItems[localItem.id]
            val isDifferent = remoteItem?.let {
                // getValue throws if either map lacks "updatedOn", which aborts the whole sync
                // before commit.
                localItem.toMapOut().toMutableMap().getValue("updatedOn") != remoteItem.toMapOut()
                    .toMutableMap().getValue("updatedOn")
            } ?: true
            if (isDifferent) {
                toBeUpserted.add(localItem)
            }
        }

        val firestore = firebaseFirestore.batch()
        toBeDeleted.forEach { firebaseId ->
            AppLoggers.debug("remote->local nested delete ${firebaseId}")
            firestore.delete(collection.document(firebaseId))
        }
        toBeUpserted.forEach {
            AppLoggers.debug("remote->local nested upsert $it")
            val item = it.toMapOut()
            firestore.set(collection.document(it.id), item, SetOptions.merge())
        }

        // The deletes and sets above are only queued, so an exception before this line writes
        // nothing.
        firestore.commit()
    } catch (exception: Exception) {
        AppLoggers.logThrowable(exception)
    }
}

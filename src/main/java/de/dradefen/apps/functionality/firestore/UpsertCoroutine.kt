/*
 * Writes one local entity to its Firestore document by id, merging with the fields already there.
 */
package de.dradefen.apps.functionality.firestore

import unnamed.AppLoggers
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.SetOptions
import unnamed.logThrowable

internal fun FirestoreListSyncAdapter.upsertDocument(entity: Any, collection: CollectionReference) {
    try {
        // A null id or DTO throws here and is only logged, so nothing is written.
        val firebaseId = mapper.getFirebaseId(entity)!!
        val dto = mapper.toDto(entity)!!.toMapOut().toMutableMap()
        // The id is stored as a field too, overwriting any "id" entry from the DTO map.
        dto.put("id", firebaseId)
        collection.document(firebaseId).set(dto, SetOptions.merge())
    } catch (exception: Exception) {
        AppLoggers.logThrowable(exception)
    }
}

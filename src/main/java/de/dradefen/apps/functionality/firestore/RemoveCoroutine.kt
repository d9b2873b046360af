/*
 * Requests deletion of the document with the given id without awaiting it, so only exceptions
 * thrown synchronously are logged.
 */
package de.dradefen.apps.functionality.firestore

import unnamed.AppLoggers
import com.google.firebase.firestore.CollectionReference
import unnamed.logThrowable

internal fun removeDocument(collection: CollectionReference, id: String) {
    try {
        collection.document(id).delete()
    } catch (e: Exception) {
        AppLoggers.logThrowable(e)
    }
}

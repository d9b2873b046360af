package de.dradefen.audiothek.data.model

import io.realm.Realm

/**
 * By default deleting does nothing and the model is never referenced.
 */
interface RemovableModel {
    fun deleteFromDB(realm: Realm) {}

    fun isModelReferenced(realm: Realm): Boolean = false

    companion object {
        /** Id used to temporarily mark realm objects that are scheduled for deletion. */
        const val MARK_FOR_DELETION_ID = "realm_temp_remove"
    }
}

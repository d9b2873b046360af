package de.dradefen.apps.functionality.firestore.entities

/**
 * Every class that extends this can be synced with firebase.
 */
interface SyncableEntity {
    val entityId: String
    /**
     * Reports no dirty children unless an implementation overrides it.
     */
    fun areChildrenDirty(): Boolean = false
}

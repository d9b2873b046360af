package unnamed

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity

/** One side of a sync, as the other side writes its changes into it. */
interface SyncAdapter {
    val store: Store

    interface Store {
        fun save(entity: SyncableEntity)

        fun remove(id: String)

        fun putAll(parentId: String, children: List<*>)
    }
}

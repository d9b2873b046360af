package unnamed

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity

/** Hands what one side of a sync hears to the other side's store: [store] is that side. */
class FirestoreListener(override val store: SyncAdapter.Store) : SyncListener, SyncAdapter {
    override fun upsert(entity: Any?) = store.save(entity as SyncableEntity)

    override fun remove(id: String) = store.remove(id)

    override fun replaceChildren(parentId: String, children: List<Any>) = store.putAll(parentId, children)
}

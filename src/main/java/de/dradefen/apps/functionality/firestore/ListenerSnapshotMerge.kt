/*
 * Merges one remote snapshot into the store of the listener's sync adapter, and returns the
 * snapshot keyed by entity id so that the next call can compare against it.
 */
package de.dradefen.apps.functionality.firestore

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.flow.firstOrNull
import unnamed.RemoteStore
import unnamed.SyncAdapter
import unnamed.SyncListener

internal suspend fun mergeSnapshot(
    previousRemoteByKey: Map<String, SyncableEntity>,
    remoteEntities: List<SyncableEntity>,
    skipInitialEvent: BooleanRef,
    remote: RemoteStore,
    listener: SyncListener,
): Map<String, SyncableEntity> {
    val currentRemoteByKey: Map<String, SyncableEntity> = remoteEntities.associateBy { it.entityId }

    // When the flag is set, the first snapshot only seeds the comparison map and nothing is
    // written.
    val initialEvent = skipInitialEvent.element
    if (initialEvent) {
        skipInitialEvent.element = false
        return currentRemoteByKey
    }

    val localMap = currentRemoteByKey
        .filterValues { it.areChildrenDirty() }

    // Entities with dirty children get their children re-read before being marked handled.
    for (entityId in localMap.keys.toList()) {
        // If the flow is null or empty, the children are left as they are, but the entity is still
        // passed to onRemoved.
        val children = remote.observe(entityId)?.firstOrNull()
        if (children != null) {
            (listener as SyncAdapter).store.putAll(entityId, children)
        }
        remote.onRemoved(entityId)
    }

    // Example: previous {a=A1, b=B} and current {a=A2, c=C} saves A2 and C, and the step below
    // removes b.
    val insertedOrUpdated = currentRemoteByKey.filterNot { previousRemoteByKey[it.key] == it.value }
    insertedOrUpdated.values.forEach { (listener as SyncAdapter).store.save(it) }

    val deleted = previousRemoteByKey.filterNot { currentRemoteByKey.containsKey(it.key) }
    deleted.keys.forEach { (listener as SyncAdapter).store.remove(it) }

    skipInitialEvent.element = false

    return currentRemoteByKey
}

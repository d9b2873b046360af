/*
 * Folds every remote snapshot through mergeSnapshot, passing each result on as the next previous
 * map.
 */
package de.dradefen.apps.functionality.firestore

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.scan
import unnamed.RemoteStore
import unnamed.SyncListener

internal suspend fun setListenerSync(
    skipInitialEvent: Boolean,
    remote: RemoteStore,
    listener: SyncListener,
) {
    // The flag is held in a ref so that mergeSnapshot can clear it between scan steps.
    val skip = BooleanRef().apply { element = skipInitialEvent }
    // Conflating keeps only the newest snapshot while a merge runs. Because scan starts from an
    // empty map, every entity of an unskipped first snapshot is saved.
    remote.getAll()
        .buffer(Channel.CONFLATED)
        .scan(emptyMap<String, SyncableEntity>()) { previous, entities ->
            mergeSnapshot(previous, entities, skip, remote, listener)
        }
        .collect()
}

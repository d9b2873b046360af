/*
 * Runs one of several disposal steps chosen by kind, each undoing a registration described by the
 * three generic slots owner, key and value. The four-argument constructor accepts any kind, while
 * the three-argument one always builds kind 2. Every branch casts the slots to the types that kind
 * expects, so a mismatched construction fails only when dispose runs.
 */
package unnamed

import android.view.Window

import androidx.compose.runtime.snapshots.SnapshotStateList

import de.dradefen.audiothek.dialog.DecisionModalCoordinator
import de.dradefen.audiothek.dialog.DecisionModalOutcome

import kotlin.jvm.internal.Ref

class CleanupAction : DisposeCallback {
    @JvmField val kind: Byte
    @JvmField val owner: Any?
    @JvmField val key: Any?
    @JvmField val value: Any?

    constructor(wrapper: ObserverEntry,
                id: EntryObserver,
                lst: SnapshotStateList<EntryObserver>) {
        // The wrapper goes into key, the observer into value and the list into owner, which is the
        // layout branch 2 reads back.
        kind = 2
        key = wrapper
        value = id
        owner = lst
    }

    @Suppress("UNCHECKED_CAST")
    override fun dispose() {
        when (kind.toInt()) {
            // Removes key from the list first and then releases the same key in the owner's
            // tracker.
            0 -> {
                (owner as SnapshotStateList<Any?>).remove(key)
                (value as ItemListOwner).tracker.release(key)
            }
            1 -> {
                val root = owner as DecisionModalCoordinator
                val oid = (key as ModalRequest).id
                // Removes the pending entry by request id and hands it the observed outcome; when
                // no entry is left under that id, nothing is delivered.
                val result = (value as ObservableValue).value as DecisionModalOutcome
                val pending = root.pendingOutcomes.remove(oid) as PendingOutcome?
                if (pending != null) {
                    (pending as kotlinx.coroutines.b).N(result)
                }
            }
            2 -> {
                val wrapper = key as ObserverEntry
                val id = value as EntryObserver
                // Detaches the observer from the wrapper and then drops it from the list.
                wrapper.observers().removeObserver(id)
                (owner as SnapshotStateList<Any?>).remove(id)
            }
            // Branches 3 and 4 differ only in the handle type; when the ObjectRef holds null, only
            // the registry release happens.
            3 -> {
                (owner as LazyItemHost).registry().release(key as LayoutItemKey)
                ((value as Ref.ObjectRef<*>).element as ItemHandle?)?.release()
            }
            4 -> {
                (owner as LazyItemHost).registry().release(key as LayoutItemKey)
                ((value as Ref.ObjectRef<*>).element as SharedItemHandle?)?.release()
            }
            5 -> {
                val rel = owner as StateStore
                val steps = rel.entries.lookup(key)
                val mtp = value as StoreEntry
                // The snapshot is written back only while the store still maps key to this exact
                // entry, compared by identity; an empty snapshot removes the key instead of
                // storing it.
                if (steps === mtp) {
                    val values = rel.values
                    val snapshot = mtp.snapshot()
                    if (snapshot.isEmpty()) {
                        values.remove(key)
                    } else {
                        values.put(key, snapshot)
                    }
                }
            }
            else -> (owner as WindowAction).apply(key as Window, value as String)
        }
    }

    constructor(owner: Any?, key: Any?, value: Any?, kind: Byte) {
        this.kind = kind
        this.owner = owner
        this.key = key
        this.value = value
    }
}

/*
 * Iterable identified by a SlotStore, an int index and a key, where each iterator() call creates a
 * new GroupIterator over them.
 */
package unnamed;

import java.util.Iterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class IndexedIterable implements GroupNode, Iterable, KMappedMarker {
    public final SlotStore table;
    public final int index;
    public final KeyIndexPair key;

    public IndexedIterable(SlotStore slotStore, int i2, GroupSource groupSource, KeyIndexPair keyIndexPair) {
        this.table = slotStore;
        this.index = i2;
        this.key = keyIndexPair;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IndexedIterable) {
            IndexedIterable indexedIterable = (IndexedIterable) obj;
            // The table is matched by identity rather than equals, while the key uses equals.
            if (indexedIterable.index == this.index && indexedIterable.table == this.table && indexedIterable.key.equals(this.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Computed as (index*31 + table hash)*31 + key hash, so index 2, table hash 5 and key hash
        // 7 give 2084.
        return this.key.hashCode() + ((this.table.hashCode() + (this.index * 31)) * 31);
    }

    @Override
    public final Iterator iterator() {
        return new GroupIterator(this.table, this.index, null, this.key);
    }
}

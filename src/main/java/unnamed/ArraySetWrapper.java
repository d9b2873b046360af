/*
 * Exposes an AuthStore through the java.util.Set interface by passing each operation on to the
 * store. Reads go through source and writes go through mutableSource. The constructor sets both to
 * the same store, so changes made through the set are visible to every later read. Bulk operations
 * detect a change by comparing the store's size before and after. retainAll walks the store's slot
 * arrays directly instead of iterating the set.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class ArraySetWrapper implements SetLike, Set, SetMarker {

    /**
     * Both fields hold the constructor's store, so an add followed by a contains works on one
     * instance and sees the new element.
     */
    public final AuthStore source;
    public final AuthStore mutableSource;

    public ArraySetWrapper(AuthStore store) {
        this.source = store;
        this.mutableSource = store;
    }

    @Override 
    public final boolean add(Object object) {
        return this.mutableSource.add(object);
    }

    @Override 
    public final boolean addAll(Collection collection) {
        // getClass() throws a NullPointerException for a null collection before the size snapshot
        // is taken.
        collection.getClass();
        int i = this.mutableSource.size;
        AuthStore store = this.mutableSource;
        Collection<? extends Object> set = collection;
        for (Object obj : set) {
            store.addItem(obj);
        }
        // Change is judged by size alone: if every item added leaves the size unchanged, the
        // result is false, while growing from 4 to 6 returns true.
        return i != this.mutableSource.size;
    }

    @Override 
    public final void clear() {
        this.mutableSource.clear();
    }

    @Override 
    public final boolean contains(Object object) {
        return this.source.contains(object);
    }

    @Override 
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterator it = collection.iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (!this.source.contains(next)) {
                    return false;
                }
            } else {
                return true;
            }
        }
    }

    @Override 
    public final boolean equals(Object obj) {
        boolean same;
        if (this != obj) {
            // Only an object of exactly this class can compare equal, and then only when the two
            // underlying stores are equal; hashCode uses the same store, which keeps the two
            // consistent.
            if (obj != null && ArraySetWrapper.class == obj.getClass()) {
                same = this.source.equals(((ArraySetWrapper) obj).source);
            } else {
                same = false;
            }
        } else {
            same = true;
        }

        return same;
    }

    @Override 
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override 
    public final boolean isEmpty() {
        return this.source.isEmpty();
    }

    @Override 
    public final Iterator iterator() {
        return new androidx.collection.d(this);
    }

    @Override 
    public final boolean remove(Object object) {
        return this.mutableSource.remove(object);
    }

    @Override 
    public final boolean removeAll(Collection collection) {
        collection.getClass();
        int i = this.mutableSource.size;
        AuthStore store = this.mutableSource;
        Iterable<? extends Object> set = collection;
        for (Object obj : set) {
            store.removeItem(obj);
        }
        return i != this.mutableSource.size;
    }

    @Override 
    public final boolean retainAll(Collection collection) {
        boolean changed;
        collection.getClass();
        AuthStore store = this.mutableSource;
        Object[] keys = store.keys;
        int sizeBefore = store.size;
        long[] metadata = store.metadata;
        // lastGroup indexes the final metadata word to visit; a metadata array of length 1 or less
        // gives a negative value and skips the walk entirely.
        int lastGroup = metadata.length - 2;
        // Walks the control bytes group by group; a byte below 0x80 marks an occupied slot.
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = metadata[group];
                // Groups that fail this mask test are skipped without visiting any of their slots.
                if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                    // slotCount is 8 for every group before lastGroup and 7 for lastGroup itself:
                    // with lastGroup 2, group 0 gives 8 - ((~(-2)) >>> 31) = 8 - 0, while group 2
                    // gives 8 - ((~0) >>> 31) = 8 - 1.
                    int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((word & 255) < 128) {
                            // Each word covers eight slots, so group 1, slot 3 maps to key index
                            // 11.
                            int index = (group << 3) + slot;
                            Iterable collection2 = (Iterable) collection;
                            // Keys for which the s0 check against the collection is false are
                            // removed in place through removeAt, while the word already read keeps
                            // driving the loop.
                            if (!kotlin.collections.a.s0(keys[index], collection2)) {
                                store.removeAt(index);
                            }
                        }
                        // Shifting right by 8 brings the next slot's control byte into the low
                        // byte tested above.
                        word >>= 8;
                    }
                    // A short final group means the last word has been handled, so the walk stops.
                    if (slotCount != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        if (sizeBefore != this.mutableSource.size) {
            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    @Override 
    public final int size() {
        return this.source.size;
    }

    @Override 
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        return ArrayHelpers.toTypedArray(this, objArr);
    }

    @Override
    public final String toString() {
        return this.source.toString();
    }

    @Override public final Object[] toArray() {
        return ArrayHelpers.toArray(this);
    }
}

/*
 * Collection view over the keys of an ArrayMap2. Reads and removals go straight through to the
 * map, so a change on either side shows on the other. Membership goes through the map's indexOf
 * and positional access through keyAt, so the view keeps the map's storage order. Adding throws
 * UnsupportedOperationException.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;

public final class KeySetView implements Collection {
    public final ArrayMap2 map;

    public KeySetView(ArrayMap2 arrayMap2) {
        this.map = arrayMap2;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        // Clearing the view clears the whole map, values included.
        this.map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        return this.map.indexOf(obj) >= 0;
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // Stops at the first element not found; an empty argument gives true.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final Iterator iterator() {
        return new KeyIterator(this.map, (byte) 1);
    }

    @Override
    public final boolean remove(Object obj) {
        ArraySetStorage arraySetStorage = this.map;
        int indexOf = arraySetStorage.indexOf(obj);
        if (indexOf < 0) {
            return false;
        }
        arraySetStorage.removeAt(indexOf);
        return true;
    }

    @Override
    public final boolean removeAll(Collection collection) {
        ArraySetStorage arraySetStorage = this.map;
        int elementOffset = arraySetStorage.size;
        boolean z = false;
        // After removeAt(i) the next key shifts down into slot i, so i and the bound both step
        // back to test that slot again; with keys a, b, c and a removed, b moves to index 0 and is
        // checked next instead of skipped.
        for (int i = 0; i < elementOffset; i++) {
            if (collection.contains(arraySetStorage.keyAt(i))) {
                arraySetStorage.removeAt(i);
                i--;
                elementOffset--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final boolean retainAll(Collection collection) {
        ArraySetStorage arraySetStorage = this.map;
        int elementOffset = arraySetStorage.size;
        boolean z = false;
        for (int i = 0; i < elementOffset; i++) {
            // Uses the same step-back scheme as removeAll but removes the keys that the argument
            // does not contain.
            if (!collection.contains(arraySetStorage.keyAt(i))) {
                arraySetStorage.removeAt(i);
                i--;
                elementOffset--;
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int size() {
        return this.map.size;
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        ArraySetStorage arraySetStorage = this.map;
        int size = arraySetStorage.size;
        // An array that is too small is replaced by a new one of the same component type and exact
        // size; a larger one gets null just after the last key, as the Collection contract asks.
        if (objArr.length < size) {
            objArr = (Object[]) Array.newInstance(objArr.getClass().getComponentType(), size);
        }
        for (int i = 0; i < size; i++) {
            objArr[i] = arraySetStorage.keyAt(i);
        }
        if (objArr.length > size) {
            objArr[size] = null;
        }
        return objArr;
    }

    @Override
    public final Object[] toArray() {
        ArraySetStorage arraySetStorage = this.map;
        int size = arraySetStorage.size;
        Object[] objArr = new Object[size];
        for (int i = 0; i < size; i++) {
            objArr[i] = arraySetStorage.keyAt(i);
        }
        return objArr;
    }
}

/*
 * A Set view over the keys of an ArrayMap2. Lookups, removals and clear go straight to the map,
 * while add and addAll throw. Several methods read the map as ArraySetStorage and use index-based
 * elementAt, indexOf and removeAt. Iteration uses a KeyIterator built with byte 0.
 */
package unnamed;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class MapKeySetView implements Set {
    public final ArrayMap2 map;

    public MapKeySetView(ArrayMap2 map) {
        this.map = map;
    }

    @Override
    public final boolean add(Object type) {
        // Always throws; keys enter only through the map.
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection type) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        this.map.clear();
    }

    @Override
    public final boolean contains(Object type) {
        ArrayMap2 obj = this.map;
        return obj.containsKey(type);
    }

    @Override
    public final boolean containsAll(Collection type) {
        ArrayMap2 obj = this.map;
        return obj.containsAllKeys(type);
    }

    @Override
    public final boolean equals(Object obj) {
        ArrayMap2 objMap = this.map;

        if (this == obj) {
            return true;
        }

        if (obj instanceof Set) {
            Set otherSet = (Set) obj;

            try {
                int thisSize = objMap.size;
                int otherSize = otherSet.size();
                // Equal when the sizes match and every element of the other set is a key here,
                // following the Set contract.
                if (thisSize == otherSize && objMap.containsAllKeys(otherSet)) {
                    return true;
                }
                return false;
            } catch (NullPointerException e) {
                return false;
            } catch (ClassCastException e) {
                return false;
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Sum of key hashes, with null counting as 0, so the order of keys does not matter.
        // Example: keys hashing to 3 and 4 give 7.
        ArraySetStorage storage = this.map;
        int i = storage.size;
        int sum = 0;
        while (true) {
            int i2 = i - 1;
            if (i2 < 0) {
                return sum;
            }
            Object element = storage.elementAt(i2);
            int n = element == null ? 0 : element.hashCode();
            sum += n;
            i--;
        }
    }

    @Override
    public final boolean isEmpty() {

        boolean isEmpty = this.map.isEmpty();

        return isEmpty;
    }

    @Override
    public final Iterator iterator() {

        Iterator iterator = new KeyIterator(
                this.map,
                (byte) 0
        );

        return iterator;
    }

    @Override
    public final boolean remove(Object type) {
        ArraySetStorage storage = this.map;
        Object obj = type;

        int i = storage.indexOf(obj);

        // indexOf returns a negative value for an absent key, which gives false.
        if (i >= 0) {
            storage.removeAt(i);
            return true;
        }

        return false;
    }

    @Override
    public final boolean removeAll(Collection type) {
        ArrayMap2 obj = this.map;
        return obj.removeAllKeys(type);
    }

    @Override
    public final boolean retainAll(Collection type) {
        ArraySetStorage storage = this.map;

        Collection elements = type;
        int oldSize = storage.size;
        // The walk runs backwards so that removeAt never shifts an index not yet visited. Example:
        // with 3 keys, removing index 2 and then index 0 leaves the key at index 1 in place.
        for (int i = oldSize - 1; i >= 0; i--) {
            Object element = storage.elementAt(i);
            if (!elements.contains(element)) {
                storage.removeAt(i);
            }
        }
        // True only if at least one key was removed.
        return oldSize != storage.size;
    }

    @Override
    public final int size() {
        ArrayMap2 obj = this.map;
        int size = obj.size;
        return size;
    }

    @Override
    public final Object[] toArray(Object[] array) {
        ArraySetStorage storage = this.map;
        int count = storage.size;
        Object[] result = array;
        // An array that is too small is replaced by a new one of the same component type, sized to
        // the key count.
        if (result.length < count) {
            Class cls = result.getClass();
            result = (Object[]) Array.newInstance(cls.getComponentType(), count);
        }
        int i = 0;
        while (i < count) {
            result[i] = storage.elementAt(i);
            i++;
        }
        // As Collection.toArray(T[]) specifies, the slot just after the last key is set to null;
        // any later slots are left as they were.
        if (result.length > count) {
            int i2 = count;
            result[i2] = null;
        }
        return result;
    }

    @Override
    public final Object[] toArray() {
        ArraySetStorage storage = this.map;
        int count = storage.size;
        Object[] result = new Object[count];
        int i = 0;
        while (i < count) {
            result[i] = storage.elementAt(i);
            i++;
        }
        return result;
    }
}

/*
 * Live entry view of one slot of a MapBuilder, addressed by index. It records the map's modCount
 * when made, and every key, value and setValue access checks it first. Any later change to
 * modCount makes the entry throw ConcurrentModificationException. setValue writes straight into
 * the map's value array.
 */
package unnamed;

import java.util.ConcurrentModificationException;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;

public final class MapBuilderEntry implements Map.Entry, MutableMapEntryMarker {

    public final MapBuilder map;
    public final int index;
    public final int expectedModCount;

    public MapBuilderEntry(MapBuilder map, int index) {
        this.map = map;
        this.index = index;
        this.expectedModCount = map.modCount;
    }

    public final void checkModCount() {
        if (this.map.modCount != this.expectedModCount) {
            throw new ConcurrentModificationException("The backing map has been modified after this entry was obtained.");
        }
    }

    /**
     * Equal to any Map.Entry with an equal key and value, whatever its class; reading this entry's
     * key and value can throw if the map changed.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof Map.Entry) {
            Map.Entry other = (Map.Entry) o;
            if (Intrinsics.areEqual(other.getKey(), this.getKey()) && Intrinsics.areEqual(other.getValue(), this.getValue())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Object getKey() {
        this.checkModCount();
        return this.map.keysArray[this.index];
    }

    @Override
    public Object getValue() {
        this.checkModCount();
        Object[] v = this.map.valuesArray;
        return v[this.index];
    }

    @Override
    public int hashCode() {
        int valueHash = 0;
        Object key = this.getKey();
        int keyHash;
        if (key != null) {
            keyHash = key.hashCode();
        } else {
            keyHash = 0;
        }

        Object value = this.getValue();
        if (value != null) {
            valueHash = value.hashCode();
        }

        // Key hash XOR value hash, with 0 for null: hashes 5 and 3 give 6.
        return keyHash ^ valueHash;
    }

    @Override
    public Object setValue(Object newValue) {
        this.checkModCount();
        // Runs the map's mutability check before any write to the value array.
        this.map.checkIsMutable$kotlin_stdlib();
        Object[] valuesArray = this.map.allocateValuesArray();
        int idx = this.index;
        Object oldValue = valuesArray[idx];
        valuesArray[idx] = newValue;
        return oldValue;
    }

    @Override
    public String toString() {
        return this.getKey() + "=" + this.getValue();
    }
}

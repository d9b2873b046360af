/*
 * Walks an ArrayMap2 by index and acts as its own Map.Entry: next moves the index and returns this
 * same object, and every entry method then reads the container slot at that index. The valid flag
 * guards entry access. next sets it and remove clears it, and any entry method called while it is
 * false goes to CoroutineErrors.illegalState. A caller cannot keep an entry, because the next call
 * to next changes what it reads.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ContainerEntryIterator implements Iterator, Map.Entry {
    public final ArrayMap2 container;
    /**
     * Highest index still to visit. It starts at size - 1 and drops by one on each remove.
     */
    public int last;
    /**
     * Starts at -1 so that the first next lands on slot 0.
     */
    public int index;
    public boolean valid;

    public ContainerEntryIterator(ArrayMap2 container) {
        this.container = container;
        // An empty container gives last = -1, so hasNext is false from the start.
        this.last = container.size - 1;
        this.index = -1;
    }

    @Override
    public boolean equals(Object object) {
        if (valid) {
            if (object instanceof Map.Entry<?, ?>) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) object;
                // Compares against the key and value at the current slot, so the result changes as
                // the iteration moves.
                return Intrinsics.areEqual(entry.getKey(), container.keyAt(index)) && Intrinsics.areEqual(entry.getValue(), container.valueAt(index));
            } else {
                return false;
            }
        }
        CoroutineErrors.illegalState("This container does not support retaining Map.Entry objects");
        return false;
    }

    @Override
    public Object getKey() {
        if (valid) {
            return container.keyAt(index);
        }
        CoroutineErrors.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public Object getValue() {
        if (valid) {
            return container.valueAt(index);
        }
        CoroutineErrors.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public boolean hasNext() {
        return index < last;
    }

    @Override
    public int hashCode() {
        if (valid) {
            Object key = container.keyAt(index);
            Object value = container.valueAt(index);
            // XOR of key and value hashes, with null counted as 0, follows the Map.Entry hashCode
            // rule that matches equals.
            return (key == null ? 0 : key.hashCode()) ^ (value == null ? 0 : value.hashCode());
        }
        CoroutineErrors.illegalState("This container does not support retaining Map.Entry objects");
        return 0;
    }

    @Override
    public Object next() {
        if (hasNext()) {
            index++;
            valid = true;
            // Every call returns the same object, so a kept entry shows whatever slot the iterator
            // reached later.
            return this;
        }
        IteratorUtils.noSuchElement();
        return null;
    }

    @Override
    public void remove() {
        if (valid) {
            container.removeAt(index);
            // Stepping index and last back makes the next call revisit the removed slot and stop
            // one slot earlier: with size 3 and a removal at index 1, index becomes 0 and last
            // becomes 1, so next reads index 1 and then hasNext is false.
            index--;
            last--;
            // A second remove, or any entry access, now fails until next is called again.
            valid = false;
        } else {
            Checks.illegalRemove();
        }
    }

    @Override
    public Object setValue(Object object) {
        if (valid) {
            // Writes through to the container at the current slot.
            return container.setValueAt(index, object);
        }
        CoroutineErrors.illegalState("This container does not support retaining Map.Entry objects");
        return null;
    }

    @Override
    public String toString() {
        // Goes through getKey and getValue, so it also needs a valid position.
        return getKey() + "=" + getValue();
    }
}

/*
 * Makes a list read-only on top of the size(), iterator and list iterator of a subclass. Every
 * mutator throws UnsupportedOperationException. Equality and hashing compare elements in order,
 * following the java.util.List contract. indexOf scans forward with iterator(), and lastIndexOf
 * scans backward from listIterator(size()). The iterators and subList are built from the ReadOnly*
 * classes, each given this list.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractReadOnlyList extends AbstractCollectionBase implements List {
    private static final int maxArraySize = 2147483639;
    public static final ReadOnlyCompanion Companion = new ReadOnlyCompanion();

    public AbstractReadOnlyList() {}

    /**
     * Inserting at an index is rejected like every other mutator here, whatever the index.
     */
    @Override // java.util.List
    public void add(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public boolean addAll(int i, Collection<Object> collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List, java.util.Collection
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof List)) {
            return false;
        }
        ReadOnlyCompanion readOnlyCompanion = Companion;
        Collection collection = (Collection) obj;
        readOnlyCompanion.getClass();
        // Sizes are compared first, so the loop can call otherIt.next() without checking
        // hasNext(). Lists of different lengths return false before any element is read.
        if (size() == collection.size()) {
            Iterator otherIt = collection.iterator();
            Iterator<Object> it = iterator();
            do {
                // The loop returns true only after every pair matched. Intrinsics.areEqual counts
                // two nulls as equal and calls equals otherwise, so the first mismatch ends the
                // loop and falls through to false.
                if (!it.hasNext()) {
                    return true;
                }
            } while (Intrinsics.areEqual(it.next(), otherIt.next()));
        }
        return false;
    }

    @Override // java.util.List, java.util.Collection
    public int hashCode() {
        Companion.getClass();
        Iterator<Object> it = iterator();
        int i = 1;
        while (it.hasNext()) {
            Object next = it.next();
            // Uses the List hash formula, so equal lists hash alike across List types: for [a,
            // null] it gives (31 + a.hashCode()) * 31 + 0.
            i = (i * 31) + (next != null ? next.hashCode() : 0);
        }
        return i;
    }

    @Override // java.util.List
    public int indexOf(Object obj) {
        // Returns the position of the first match, or -1 when nothing matches or the list is
        // empty.
        Iterator<Object> it = iterator();
        int i = 0;
        while (it.hasNext()) {
            if (Intrinsics.areEqual(it.next(), obj)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    @Override // java.lang.Iterable, java.util.List, java.util.Collection
    public Iterator<Object> iterator() {
        return new ReadOnlyIterator(this, (byte) 0);
    }

    @Override // java.util.List
    public int lastIndexOf(Object obj) {
        // The iterator starts past the last element, so the scan runs from the end.
        ListIterator<Object> listIterator = listIterator(size());
        while (listIterator.hasPrevious()) {
            if (Intrinsics.areEqual(listIterator.previous(), obj)) {
                // After previous() returns the match, nextIndex() is that element's own index: in
                // a list of size 3, a match on the last element gives 2.
                return listIterator.nextIndex();
            }
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator() {
        return new ReadOnlyListIterator(this, 0);
    }

    @Override // java.util.List
    public Object remove(int i) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public Object set(int i, Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.List
    public List<Object> subList(int i, int i2) {
        return new ReadOnlySubList(this, i, i2);
    }

    @Override // java.util.List
    public ListIterator<Object> listIterator(int i) {
        return new ReadOnlyListIterator(this, i);
    }

    public AbstractReadOnlyList(int i) {}
}

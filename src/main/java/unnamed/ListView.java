/*
 * Presents either a RegistryEntry or a GrowableArray as a java.util.List, choosing the backing
 * type on each call from the kind byte: 0 means RegistryEntry, and any other value means
 * GrowableArray. Every read and write goes to the shared target, so changes made through the view
 * and changes made directly on the target are seen by both. Iterators are ListCursor objects and
 * sublists are SubListView objects that hold this view and the same kind byte. Index checks go
 * through the helper that matches the kind and are measured against this view's size().
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class ListView implements List, MutableListMarker {
    /**
     * Must agree with the runtime type of target; a mismatch surfaces as a ClassCastException on
     * the first call that casts it.
     */
    public final byte kind;
    public final Object target;

    public ListView(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final boolean add(Object obj) {
        switch (this.kind) {
            case 0:
                ((RegistryEntry) this.target).add(obj);
                return true;
            default:
                ((GrowableArray) this.target).add(obj);
                return true;
        }
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        boolean z;
        switch (this.kind) {
            case 0:
                collection.getClass();
                RegistryEntry registryEntry = (RegistryEntry) this.target;
                boolean z2 = true;
                // The insertion index may equal size, which appends, but must not exceed it; an
                // out-of-range index goes to throwIndexOutOfBounds, and throw null ends the method
                // if that call returns.
                if (i < 0 || i > registryEntry.size) {
                    registryEntry.throwIndexOutOfBounds(i);
                    throw null;
                } else if (!collection.isEmpty()) {
                    int i3 = registryEntry.size;
                    int size = collection.size() + i3;
                    Object[] objArr = registryEntry.content;
                    // Grows storage only when capacity falls short of the final size;
                    // content.length can exceed size, so spare slots are reused.
                    if (objArr.length < size) {
                        registryEntry.resize(size, objArr);
                    }
                    // Reads content again after the possible resize, so the shift and the writes
                    // go to the array the entry holds now.
                    Object[] objArr2 = registryEntry.content;
                    if (i != registryEntry.size) {
                        // Shifts the tail [i, size) right by the collection size to open a gap;
                        // for example, with size 3 and two items inserted at index 1, slots 1..2
                        // move to 3..4, the new items fill 1..2, and size becomes 5.
                        ArrayUtils.copyInto(objArr2, collection.size() + i, objArr2, i, registryEntry.size);
                    }
                    int i4 = 0;
                    for (Object obj : collection) {
                        int i5 = i4 + 1;
                        // A negative counter means the int index wrapped past its maximum, which
                        // is reported through throwIndexOverflow.
                        if (i4 >= 0) {
                            objArr2[i4 + i] = obj;
                            i4 = i5;
                        } else {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                    }
                    registryEntry.size = collection.size() + registryEntry.size;
                    z = true;
                } else {
                    z2 = false;
                    z = false;
                }
                // Net result is true when the collection was non-empty and its items were
                // inserted, and false for an empty one; the default branch leaves this decision to
                // addAllAt.
                if (z2) {
                    return true;
                }
                return z;
            default:
                return ((GrowableArray) this.target).addAllAt(i, collection);
        }
    }

    @Override
    public final void clear() {
        switch (this.kind) {
            case 0:
                ((RegistryEntry) this.target).clear();
                return;
            default:
                ((GrowableArray) this.target).clear();
                return;
        }
    }

    @Override
    public final boolean contains(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RegistryEntry) this.target).contains(obj);
            default:
                return ((GrowableArray) this.target).contains(obj);
        }
    }

    @Override
    public final boolean containsAll(Collection collection) {
        // An empty argument yields true in both branches; each element is checked with the
        // target's contains, and the method stops at the first miss.
        switch (this.kind) {
            case 0:
                collection.getClass();
                for (Object element : collection) {
                    if (!((RegistryEntry) this.target).contains(element)) {
                        return false;
                    }
                }
                return true;
            default:
                for (Object element : collection) {
                    if (!((GrowableArray) this.target).contains(element)) {
                        return false;
                    }
                }
                return true;
        }
    }

    @Override
    public final Object get(int i) {
        switch (this.kind) {
            case 0:
                // The bound is size(), not the array length, because content may hold unused slots
                // past size.
                RegistryEntryIndexChecks.checkIndex(i, this);
                return ((RegistryEntry) this.target).get(i);
            default:
                GrowableArrayIndexChecks.checkIndex(i, this);
                // Reads the array directly and relies on the check above to keep i below size.
                return ((GrowableArray) this.target).content[i];
        }
    }

    @Override
    public final int indexOf(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RegistryEntry) this.target).indexOf(obj);
            default:
                return ((GrowableArray) this.target).indexOf(obj);
        }
    }

    @Override
    public final boolean isEmpty() {
        switch (this.kind) {
            case 0:
                return ((RegistryEntry) this.target).isEmpty();
            default:
                if (((GrowableArray) this.target).size == 0) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                // The cursor starts at index 0 and carries the kind byte so that it reads the same
                // backing type.
                return new ListCursor(this, 0, (byte) 0);
            default:
                return new ListCursor(this, 0, (byte) 1);
        }
    }

    @Override
    public final int lastIndexOf(Object obj) {
        int i;
        switch (this.kind) {
            case 0:
                // Scans backward from size - 1, so the first hit is the last occurrence; for
                // example, [a, b, a] gives 2 for a and -1 for an absent value, and a null argument
                // is matched against null slots by identity.
                RegistryEntry registryEntry = (RegistryEntry) this.target;
                Object[] objArr = registryEntry.content;
                int i3 = registryEntry.size;
                if (obj == null) {
                    for (int i4 = i3 - 1; -1 < i4; i4--) {
                        if (objArr[i4] == null) {
                            return i4;
                        }
                    }
                    return -1;
                }
                for (int i5 = i3 - 1; -1 < i5; i5--) {
                    if (obj.equals(objArr[i5])) {
                        return i5;
                    }
                }
                return -1;
            default:
                GrowableArray growableArray = (GrowableArray) this.target;
                int i6 = growableArray.size - 1;
                Object[] objArr2 = growableArray.content;
                while (true) {
                    if (i6 < 0) {
                        i = -1;
                        break;
                    } else if (Intrinsics.areEqual(obj, objArr2[i6])) {
                        i = i6;
                        break;
                    } else {
                        i6--;
                    }
                }
                return i;
        }
    }

    @Override
    public final ListIterator listIterator() {
        switch (this.kind) {
            case 0:
                return new ListCursor(this, 0, (byte) 0);
            default:
                return new ListCursor(this, 0, (byte) 1);
        }
    }

    @Override
    public final boolean remove(Object obj) {
        switch (this.kind) {
            case 0:
                return ((RegistryEntry) this.target).remove(obj);
            default:
                return ((GrowableArray) this.target).remove(obj);
        }
    }

    @Override
    public final boolean removeAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                // Calls the target's remove once per argument element, so a duplicate in the
                // argument triggers another removal; the result is true only if the size changed.
                Object targetObject = this.target;
                Iterable iterable = (Iterable) collection;
                RegistryEntry registryEntry = (RegistryEntry) targetObject;
                int i = registryEntry.size;
                for (Object element : iterable) {
                    registryEntry.remove(element);
                }
                if (i != registryEntry.size) {
                    return true;
                }
                return false;
            default:
                GrowableArray growableArray = (GrowableArray) this.target;
                // An empty argument returns false before any work is done.
                if (collection.isEmpty()) {
                    return false;
                }
                int i2 = growableArray.size;
                for (Object element : collection) {
                    growableArray.remove(element);
                }
                if (i2 != growableArray.size) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final boolean retainAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                Object targetObject = this.target;
                RegistryEntry registryEntry = (RegistryEntry) targetObject;
                int i = registryEntry.size;
                Object[] objArr = registryEntry.content;
                // Walks from the end so that any shifting done by removeAt only touches slots
                // already visited; for example, retaining {b} in [a, b, c] removes index 2, then
                // index 0, leaving [b].
                for (int i2 = i - 1; -1 < i2; i2--) {
                    if (!collection.contains(objArr[i2])) {
                        registryEntry.removeAt(i2);
                    }
                }
                if (i != registryEntry.size) {
                    return true;
                }
                return false;
            default:
                GrowableArray growableArray = (GrowableArray) this.target;
                int i3 = growableArray.size;
                for (int i4 = i3 - 1; -1 < i4; i4--) {
                    if (!collection.contains(growableArray.content[i4])) {
                        growableArray.removeAt(i4);
                    }
                }
                if (i3 != growableArray.size) {
                    return true;
                }
                return false;
        }
    }

    @Override
    public final Object set(int i, Object obj) {
        switch (this.kind) {
            case 0:
                RegistryEntryIndexChecks.checkIndex(i, this);
                return ((RegistryEntry) this.target).set(i, obj);
            default:
                GrowableArrayIndexChecks.checkIndex(i, this);
                // Writes straight into the backing array after the index check and returns the
                // value that was replaced.
                Object[] objArr = ((GrowableArray) this.target).content;
                Object obj2 = objArr[i];
                objArr[i] = obj;
                return obj2;
        }
    }

    @Override
    public final int size() {
        switch (this.kind) {
            case 0:
                // Reports the target's size field, not its array capacity.
                return ((RegistryEntry) this.target).size;
            default:
                return ((GrowableArray) this.target).size;
        }
    }

    @Override
    public final List subList(int i, int i2) {
        switch (this.kind) {
            case 0:
                // Bounds are validated before the SubListView, which keeps this view and the start
                // and end indices, is built.
                RegistryEntryIndexChecks.checkRange(i, i2, this);
                return new SubListView(this, i, i2, (byte) 0);
            default:
                GrowableArrayIndexChecks.checkRange(i, i2, this);
                return new SubListView(this, i, i2, (byte) 1);
        }
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        switch (this.kind) {
            case 0:
                // Only this branch rejects a null array up front; both branches then defer to
                // CollectionArrays.
                objArr.getClass();
                return CollectionArrays.toArray(this, objArr);
            default:
                return CollectionArrays.toArray(this, objArr);
        }
    }

    @Override
    public final Object[] toArray() {
        switch (this.kind) {
            case 0:
                return CollectionArrays.toArray(this);
            default:
                return CollectionArrays.toArray(this);
        }
    }

    @Override
    public final void add(int i, Object obj) {
        // The index is passed to addAt without a check in this view.
        switch (this.kind) {
            case 0:
                ((RegistryEntry) this.target).addAt(i, obj);
                return;
            default:
                ((GrowableArray) this.target).addAt(i, obj);
                return;
        }
    }

    @Override
    public final ListIterator listIterator(int i) {
        switch (this.kind) {
            case 0:
                // The start index is not checked here before it reaches ListCursor.
                return new ListCursor(this, i, (byte) 0);
            default:
                return new ListCursor(this, i, (byte) 1);
        }
    }

    @Override
    public final Object remove(int i) {
        switch (this.kind) {
            case 0:
                // Checks the index against size() before removal and returns whatever removeAt
                // gives back.
                RegistryEntryIndexChecks.checkIndex(i, this);
                return ((RegistryEntry) this.target).removeAt(i);
            default:
                GrowableArrayIndexChecks.checkIndex(i, this);
                return ((GrowableArray) this.target).removeAt(i);
        }
    }

    @Override
    public final boolean addAll(Collection collection) {
        switch (this.kind) {
            case 0:
                collection.getClass();
                Object targetObject = this.target;
                Iterable iterable = (Iterable) collection;
                RegistryEntry registryEntry = (RegistryEntry) targetObject;
                // Appends each element and reports true only if the size grew, so an empty
                // argument gives false.
                int i = registryEntry.size;
                for (Object element : iterable) {
                    registryEntry.add(element);
                }
                boolean z = true;
                if (i == registryEntry.size) {
                    z = false;
                }
                return z;
            default:
                GrowableArray growableArray = (GrowableArray) this.target;
                // Appending is done as an insertion at the current size.
                return growableArray.addAllAt(growableArray.size, collection);
        }
    }
}

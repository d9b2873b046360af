/*
 * Walks and edits a backing List through the ListIterator contract, and every change is written
 * straight to that list. The kind byte selects one of two ways of holding the index field, and
 * each method branches on it so kinds 0 and 1 report the same positions. For example, a cursor
 * built at position 2 stores 2 for kind 1 and 1 for kind 0, yet both report nextIndex 2.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ListCursor implements ListIterator, KMappedMarker {
    // Kind 0 keeps index on the last returned element, other kinds keep it before the next one
    public final byte kind;
    public final List list;
    public int index;

    public ListCursor(List list, int index, byte kind) {
        this.kind = kind;
        switch ((int)kind) {
            case 1:
                this.list = list;
                this.index = index;
                return;
            default:
                this.list = list;
                // Kind 0 subtracts one here, and its methods add it back.
                this.index = index - 1;
                return;
        }
    }

    @Override
    public final void add(Object element) {
        switch ((int)kind) {
            case 0:
                // Inserts just after the last element passed and leaves index on the new element,
                // so next() still returns the element that followed. For example, index 1 inserts
                // at 2.
                this.list.add(++this.index, element);
                return;
            default:
                this.list.add(this.index, element);
                // Inserting before the cursor and then stepping past the new element means next()
                // returns the same element it would have before the insert.
                this.index++;
                return;
        }
    }

    @Override
    public final boolean hasNext() {
        switch ((int)this.kind) {
            case 0:
                // An empty list built at 0 stores -1 for kind 0, and -1 < -1 is false, so hasNext
                // is false.
                return this.index < this.list.size() - 1;
            default:
                return this.index < this.list.size();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch ((int)this.kind) {
            case 0:
                return this.index >= 0;
            default:
                return this.index > 0;
        }
    }

    @Override
    public final Object next() {
        switch ((int)this.kind) {
            case 0:
                // There is no bounds check here; going past either end makes list.get throw
                // IndexOutOfBoundsException.
                return this.list.get(++this.index);
            default:
                return this.list.get(this.index++);
        }
    }

    @Override
    public final int nextIndex() {
        switch ((int)this.kind) {
            case 0:
                return this.index + 1;
            default:
                return this.index;
        }
    }

    @Override
    public final Object previous() {
        switch ((int)this.kind) {
            case 0:
                // Kind 0 reads the element under index and then steps back, while the other branch
                // steps back first. Both return the element just before nextIndex.
                return this.list.get(this.index--);
            default:
                return this.list.get(--this.index);
        }
    }

    @Override
    public final int previousIndex() {
        switch ((int)this.kind) {
            case 0:
                return this.index;
            default:
                return this.index - 1;
        }
    }

    @Override
    public final void remove() {
        switch ((int)kind) {
            case 0:
                // Deletes the element just before the cursor and moves the cursor back, so the
                // element that followed it is still next.
                this.list.remove(this.index);
                this.index--;
                return;
            default:
                this.list.remove(--this.index);
                return;
        }
    }

    @Override
    public final void set(Object element) {
        switch ((int)this.kind) {
            case 0:
                // Replaces the element just before the cursor: index for kind 0, index-1
                // otherwise.
                this.list.set(this.index, element);
                return;
            default:
                this.list.set(this.index - 1, element);
                return;
        }
    }
}

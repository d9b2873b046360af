/*
 * Walks the Node values of a StateSlot's SparseList by position and can remove the element that
 * next() last returned. next() advances index and sets canRemove; remove() detaches that node's
 * owner, overwrites its slot with the shared EMPTY_VALUE marker, flags the list's garbage and
 * steps index back.
 */
package unnamed;

import java.util.Iterator;

public final class ElementIterator implements Iterator, MutableIteratorMarker {
    public boolean canRemove;
    public final StateSlot container;
    public int index;

    public ElementIterator(StateSlot stateSlot) {
        this.container = stateSlot;
        // Starting at -1 makes the first next() read position 0.
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        return this.index + 1 < ((SparseList) this.container.elements).size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            this.canRemove = true;
            int next = this.index + 1;
            this.index = next;
            return (Node) ((SparseList) this.container.elements).valueAt(next);
        }
        IteratorUtils.throwNoSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        if (this.canRemove) {
            SparseList list = (SparseList) this.container.elements;
            ((Node) list.valueAt(this.index)).owner = null;
            int current = this.index;
            Object[] values = list.values;
            Object value = values[current];
            Object deleted = UiHelpers.EMPTY_VALUE;
            // A slot that already holds the marker is left alone, so garbage is set only when a
            // slot actually changed.
            if (value != deleted) {
                values[current] = deleted;
                list.garbage = true;
            }
            // Stepping back keeps index + 1 on the removed position for the next hasNext() or
            // next(). Clearing canRemove makes a second remove() without a fresh next() end in
            // CoroutineErrors.fail.
            this.index--;
            this.canRemove = false;
            return;
        }
        CoroutineErrors.fail("You must call next() before you can remove an element");
    }
}

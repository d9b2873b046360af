/*
 * Walks a SlotArray's slots array in index order and hands each non-null entry to
 * ComputingIterator through computeNext.
 */
package unnamed;

public final class ArrayIterator extends ComputingIterator {
    public final SlotArray holder;
    public int index;

    public ArrayIterator(SlotArray holder) {
        this.holder = holder;
        // Starting at -1 makes the first computeNext examine index 0.
        this.index = -1;
    }

    @Override // unnamed.ComputingIterator
    public void computeNext() {
        Object[] slots;
        // skip empty slots
        do {
            // The slots array is read again on every pass. The loop stops at the first non-null
            // slot or when the index passes the end.
            int i = this.index + 1;
            this.index = i;
            slots = this.holder.slots;
            if (i >= slots.length) {
                break;
            }
        } while (slots[i] == null);
        int i2 = this.index;
        if (i2 < slots.length) {
            Object obj = slots[i2];
            this.nextValue = obj;
            this.state = 1;
            return;
        }
        // The index ran past the end, so state 2 marks the iterator as exhausted.
        this.state = 2;
    }
}

package unnamed;

import java.util.Arrays;

public final class IntArrayBuilder {
    public int[] elements;
    public int size = 0;

    public IntArrayBuilder(int initialCapacity) {
        this.elements = new int[initialCapacity];
    }

    /**
     * Makes room for count more elements after size. Example: capacity 10 grows to 16; a need of 40
     * gives highestOneBit(39) << 1 = 64.
     */
    public final void ensureCapacity(int count) {
        int currentSize = this.size;
        int leastCap = currentSize + count;
        int[] current = this.elements;
        if (leastCap > current.length) {
            int oldCapacity = current.length;
            // A negative leastCap means size + count overflowed int.
            if (leastCap >= 0) {
                int newCapacity = oldCapacity + (oldCapacity >> 1) + 1;
                if (newCapacity < leastCap) {
                    int reduced = leastCap - 1;
                    int highestBit = Integer.highestOneBit(reduced);
                    newCapacity = highestBit << 1;
                }
                // A growth result that overflowed to negative is clamped to Integer.MAX_VALUE.
                this.elements = Arrays.copyOf(current, newCapacity < 0 ? Integer.MAX_VALUE : newCapacity);
            } else {
                CoroutineErrors.fail("cannot store more than MAX_VALUE elements");
            }
        }
    }
}

/*
 * Accumulates shorts in a growable backing array in which size counts the used slots and may be
 * smaller than the array's length; build returns a copy trimmed to size.
 */
package unnamed;

import java.util.Arrays;

public final class ShortArrayBuilder extends ShortArrayBase {
    public short[] values;
    public int size;

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void ensureCapacity(int minCapacity) {
        if (values.length < minCapacity) {
            // Growth at least doubles: an array of length 4 asked for 5 becomes 8, asked for 20
            // becomes 20, and an empty array grows straight to minCapacity.
            int newCapacity = Math.max(2 * values.length, minCapacity);
            values = Arrays.copyOf(values, newCapacity);
        }
    }

    @Override
    public final Object build() {
        // A fresh copy, so later writes to values do not change the returned array.
        return Arrays.copyOf(values, size);
    }
}

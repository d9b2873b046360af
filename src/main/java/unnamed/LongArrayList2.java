/*
 * Growable list of primitive longs with value-based equality over the first size slots; slots
 * beyond size are spare capacity that equals, hashCode and toString ignore.
 */
package unnamed;

import java.util.Arrays;

public final class LongArrayList2 {

    public long[] elements;

    public int size;

    public LongArrayList2(int initialCapacity) {
        // A capacity of 0 shares EmptyArrays.EMPTY_LONG_ARRAY, and the first append replaces it
        // with a new copy.
        this.elements = (initialCapacity == 0) ? EmptyArrays.EMPTY_LONG_ARRAY : new long[initialCapacity];
    }

    public LongArrayList2() {
        this(16);
    }

    public final void append(long element) {
        int size = this.size + 1;
        long[] elements = this.elements;
        if (elements.length < size) {
            // The new capacity is the larger of the needed size and 1.5 times the old length: a
            // full 16 grows to 24, the shared empty array to 1, then 1 to 2.
            elements = Arrays.copyOf(elements, Math.max(size, (elements.length * 3) / 2));
            this.elements = elements;
        }
        int i2 = this.size;
        elements[i2] = element;
        this.size = i2 + 1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof LongArrayList2) {
            LongArrayList2 that = (LongArrayList2) other;
            if (that.size == this.size) {
                long[] ourArr = this.elements;
                long[] thatArr = that.elements;
                // Only indices from range.first to range.last are compared; if first exceeds last,
                // nothing is compared and the lists count as equal.
                IntInterval range = ByteStringUtil.rangeUntil(0, this.size);
                int i = range.first;
                int last = range.last;
                if (i <= last) {
                    for (; ourArr[i] == thatArr[i]; i++) {
                        if (i == last) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        int i = 0;
        for (long element : elements) {
            if (i == size) {
                return result;
            }
            // Each element adds 31 times its hash, so the sum ignores order: [1, 2] and [2, 1]
            // hash the same.
            result += Long.hashCode(element) * 31;
            i++;
        }
        return result;
    }

    @Override
    public final String toString() {
        // Prints only the first size values, e.g. [3, 7], whatever the capacity.
        StringBuilder sb = new StringBuilder("[");
        int i = 0;
        long[] jArr = elements;
        for (long j : jArr) {
            if (i == size) {
                break;
            }
            if (i != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(j);
            i++;
        }
        sb.append((CharSequence) "]");
        return sb.toString();
    }

}

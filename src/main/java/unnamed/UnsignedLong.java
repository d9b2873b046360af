/*
 * Wraps a long read as an unsigned 64-bit value, ordering and printing it as such while equality
 * and hashing use the raw bits.
 */
package unnamed;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long j) {
        this.value = j;
    }

    public static final boolean isEqual(long j, long j2) {
        return j == j2;
    }

    /**
     * Negative longs stand for values of 2^63 and above. Halving with >>> makes them positive, so
     * ((j >>> 1) / 10) << 1 is j / 10 or one less, and the remainder check corrects it. Example j
     * = -1: quotient 1844674407370955160 and remainder 15 become 1844674407370955161 and 5, giving
     * 18446744073709551615.
     */
    public static String unsignedToString(long j) {
        if (j >= 0) {
            RadixChecks.checkRadix(10);
            String string = Long.toString(j, 10);
            string.getClass();
            return string;
        }
        long j2 = ((j >>> 1) / 10) << 1;
        long j3 = j - (j2 * 10);
        if (j3 >= 10) {
            j3 -= 10;
            j2++;
        }
        RadixChecks.checkRadix(10);
        String string2 = Long.toString(j2, 10);
        string2.getClass();
        RadixChecks.checkRadix(10);
        String string3 = Long.toString(j3, 10);
        string3.getClass();
        return string2.concat(string3);
    }

    @Override // java.lang.Comparable
    public final int compareTo(Object obj) {
        // Flipping the sign bit maps unsigned order onto signed order; e.g. -1, the largest value,
        // becomes Long.MAX_VALUE.
        return Equality.compare(this.value ^ Long.MIN_VALUE, ((UnsignedLong) obj).value ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof UnsignedLong) && this.value == ((UnsignedLong) obj).value;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return unsignedToString(this.value);
    }
}

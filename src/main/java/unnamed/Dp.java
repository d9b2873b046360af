/*
 * Wraps a float in a Comparable value. Ordering treats NaN as equal to anything, while equality
 * and hashing use Float.compare and Float.hashCode.
 */
package unnamed;

/**
 * Density-independent pixel value; NaN stands for an unspecified value.
 */
public final class Dp implements Comparable {
    public final float value;

    public Dp(float value) {
        this.value = value;
    }

    /** Compares two values; if either one is NaN they count as equal. */
    public static int compareValues(float first, float second) {
        // For example, compareValues(NaN, 5) returns 0, yet equals still treats NaN and 5 as
        // different.
        if (!Float.isNaN(first) && !Float.isNaN(second)) {
            return Float.compare(first, second);
        }
        return 0;
    }

    public static final boolean valuesEqual(float first, float second) {
        // Float.compare counts NaN equal to NaN and puts 0.0 above -0.0, unlike ==.
        return Float.compare(first, second) == 0;
    }

    public static String asString(float value) {
        if (Float.isNaN(value)) {
            return "Dp.Unspecified";
        }
        // For example, 16f gives "16.0.dp".
        return value + ".dp";
    }

    @Override
    public final int compareTo(Object other) {
        float otherValue = ((Dp) other).value;
        return compareValues(this.value, otherValue);
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return asString(this.value);
    }
}

package unnamed;

/**
 * Immutable wrapper around one double. Equality and hashing are both based on Double's bitwise
 * comparison rules.
 */
public final class DoubleValue {
    public final double value;

    public DoubleValue(double value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DoubleValue)) {
            return false;
        }
        DoubleValue doubleValue = (DoubleValue) other;
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        // This keeps equals consistent with Double.hashCode.
        return java.lang.Double.compare(this.value, doubleValue.value) == 0;
    }

    @Override
    public final int hashCode() {
        return java.lang.Double.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "DoubleValue(value=" + this.value + ")";
    }
}

/*
 * Wraps a packed long whose text form names its unit type; equality and hash use only the raw
 * value.
 */
package unnamed;

public final class TextUnitType {

    public final long value;

    public TextUnitType(long value) {
        this.value = value;
    }

    public static final boolean sameValue(long first, long second) {
        return first == second;
    }

    // The unit type is packed into the upper 32 bits: 0 = Unspecified, 1 = Sp, 2 = Em.
    public static String unitName(long v) {
        // Matches are exact, so any set low bit gives Invalid; for example, (1L << 32) | 5 is not
        // Sp.
        if (sameValue(v, 0L)) {
            return "Unspecified";
        } else if (sameValue(v, 1L << 32)) {
            return "Sp";
        } else {
            return sameValue(v, 2L << 32) ? "Em" : "Invalid";
        }
    }

    @Override
    public final boolean equals(final Object other) {
        if (other instanceof TextUnitType) {
            // Only another TextUnitType can be equal; null or a boxed Long gives false.
            if (this.value == ((TextUnitType) other).value) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return unitName(this.value);
    }
}

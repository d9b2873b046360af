/*
 * Holds two floats packed into one long, width in the low 32 bits and height in the high 32 bits;
 * equality and hashing use the raw long.
 */
package unnamed;

public final class DpSize {
    public final long packedValue;

    public DpSize(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean equalsImpl(long first, long second) {
        return first == second;
    }

    public static final float getWidthImpl(long packed) {
        // Reinterprets the low 32 bits as float bits; e.g. packed 0x40000000_3F800000 gives width
        // 1.0f, and getHeightImpl gives 2.0f.
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }

    public static final float getHeightImpl(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    public static String toStringImpl(long packed) {
        // One packed sentinel value prints as Unspecified; every other value prints height first,
        // then width.
        if (!(packed != 9205357640488583168L)) {
            return "DpSize.Unspecified";
        }
        return Strings.concat(Dp.toStringImpl(getHeightImpl(packed)), " x ", Dp.toStringImpl(getWidthImpl(packed)));
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof DpSize)) {
            return false;
        } else {
            return packedValue == ((DpSize) other).packedValue;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return toStringImpl(packedValue);
    }
}

/*
 * Shared DateSection value that stands for the future case, with fixed text and hash.
 */
package unnamed;

public final class FutureSentinel extends DateSection {
    public static final FutureSentinel INSTANCE = new FutureSentinel((byte) 4);

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FutureSentinel)) return false;
        // Any FutureSentinel equals any other, which matches the constant hashCode no matter which
        // instance is compared.
        return true;
    }

    public final int hashCode() {
        return -412169269;
    }

    public final String toString() {
        return "Future";
    }

    public FutureSentinel(byte p0) {
    }
}

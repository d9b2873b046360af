/*
 * Immutable wrapper for one int, where equality and hash use only that int.
 */
package unnamed;

public final class Bitmask {
    public final int value;

    public Bitmask(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // Null and non-Bitmask objects are never equal; matching ints mean equal, so equal objects
        // also share Integer.hashCode.
        if (obj instanceof Bitmask) {
            int otherValue = ((Bitmask) obj).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final String toString() {
        return IntText.surround(value, "Bitmask(value=", ")");
    }
}

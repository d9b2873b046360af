/*
 * Immutable pair of a byte and a boolean with value equality and hashing; DEFAULT holds zero and
 * false.
 */
package unnamed;

public final class Flags2 {
    public static final Flags2 DEFAULT = new Flags2(0, false);
    public final byte bits;
    public final boolean enabled;

    public Flags2(int bits, boolean enabled) {
        // The cast keeps only the low 8 bits, so bits 256 and bits 0 build equal objects.
        this.bits = (byte) bits;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj == null || Flags2.class != obj.getClass()) {
                return false;
            }
            Flags2 other = (Flags2) obj;
            if (this.bits == other.bits && this.enabled == other.enabled) {
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The shifted byte plus the flag gives distinct hashes, e.g. bits 3 with enabled true
        // gives 6 + 1 = 7.
        return (this.bits << 1) + (this.enabled ? 1 : 0);
    }
}

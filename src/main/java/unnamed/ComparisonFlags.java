/*
 * Checks the values first and second against a minimum and a maximum, with a bitmask that holds
 * one 3-bit field of allowed outcomes per comparison.
 */
package unnamed;

public final class ComparisonFlags {
    public int flags;
    public int minimum;
    public int maximum;
    public int first;
    public int second;

    public boolean matchesRelations() {
        int flags = this.flags;

        // In each field, bit 1 allows greater, bit 2 equal and bit 4 less, and a zero field skips
        // that check. Example: flags 0x3 with first == minimum gives outcome 2, which is allowed,
        // so this check passes.
        if ((flags & 7) != 0) {
            int comparison = Integer.compare(this.first, this.minimum);
            if ((flags & (comparison > 0 ? 1 : (comparison == 0 ? 2 : 4))) == 0) {
                return false;
            }
        }

        // The same test repeats with the field shifted by 4 for first against maximum, by 8 for
        // second against minimum and by 12 for second against maximum.
        if ((flags & 0x70) != 0) {
            int comparison = Integer.compare(this.first, this.maximum);
            if ((flags & ((comparison > 0 ? 1 : (comparison == 0 ? 2 : 4)) << 4)) == 0) {
                return false;
            }
        }

        if ((flags & 0x700) != 0) {
            int comparison = Integer.compare(this.second, this.minimum);
            if ((flags & ((comparison > 0 ? 1 : (comparison == 0 ? 2 : 4)) << 8)) == 0) {
                return false;
            }
        }

        if ((flags & 0x7000) != 0) {
            int comparison = Integer.compare(this.second, this.maximum);
            if ((flags & ((comparison > 0 ? 1 : (comparison == 0 ? 2 : 4)) << 12)) == 0) {
                return false;
            }
        }

        return true;
    }
}

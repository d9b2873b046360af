/*
 * Immutable value key made of a ByteString, a flag and three SortedSetView parts. equals compares
 * all five fields. hashCode folds the bytes, the flag and each view's tree hash with a multiplier
 * of 31. All five object fields must be non-null, or equals and hashCode throw
 * NullPointerException.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class CompositeKey2 {
    public final ByteString bytes;
    public final boolean enabled;
    public final SortedSetView first;
    public final SortedSetView second;
    public final SortedSetView third;

    public CompositeKey2(ByteString bytes,
                         boolean enabled,
                         SortedSetView first,
                         SortedSetView second,
                         SortedSetView third) {
        this.bytes = bytes;
        this.enabled = enabled;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Demands the exact same class, so instances of any other type are never equal.
        if (o == null || CompositeKey2.class != o.getClass()) {
            return false;
        }
        CompositeKey2 other = (CompositeKey2) o;
        // The cheap boolean is checked first, so mismatches on the flag return before any deeper
        // comparison runs.
        if (enabled != other.enabled) {
            return false;
        }
        if (!bytes.equals(other.bytes)) {
            return false;
        }
        if (!first.equals(other.first)) {
            return false;
        }
        if (!second.equals(other.second)) {
            return false;
        }
        return third.equals(other.third);
    }

    @Override
    public final int hashCode() {
        int value = bytes.hashCode();
        // Worked example: a bytes hash of 5 with enabled true gives 5*31+1 = 156. The three tree
        // hashes are then folded in the same way, with int overflow wrapping silently.
        int result = (value * 31) + (enabled ? 1 : 0);
        result = (result * 31) + first.tree.hashCode();
        result = (result * 31) + second.tree.hashCode();
        return (result * 31) + third.tree.hashCode();
    }
}

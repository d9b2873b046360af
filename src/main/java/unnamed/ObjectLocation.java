package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value type pairing a group number with an optional data offset; equality and hashing use both
 * fields.
 */
public final class ObjectLocation {
    public final Integer dataOffset;
    public final int group;

    public ObjectLocation(int group, Integer dataOffset) {
        this.group = group;
        this.dataOffset = dataOffset;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ObjectLocation)) {
            return false;
        }
        ObjectLocation that = (ObjectLocation) o;
        // Intrinsics.areEqual treats two null offsets as equal.
        return this.group == that.group && Intrinsics.areEqual(this.dataOffset, that.dataOffset);
    }

    @Override
    public final int hashCode() {
        // A null offset contributes 0: group 2 with no offset hashes to 2 * 31 + 0 = 62.
        int val = Integer.hashCode(this.group) * 31;
        Integer localNumber = this.dataOffset;
        return val + (localNumber == null ? 0 : localNumber.hashCode());
    }

    @Override
    public final String toString() {
        return "ObjectLocation(group=" + this.group + ", dataOffset=" + this.dataOffset + ")";
    }
}

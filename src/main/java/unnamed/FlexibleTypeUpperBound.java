/*
 * Mutable pair of a MetadataType and an optional typeFlexibilityId, with value equality and
 * hashing. type is dereferenced in equals and hashCode, so it must be set first, and reassigning
 * either field changes the hash.
 */
package unnamed;

public final class FlexibleTypeUpperBound {
    public MetadataType type;
    public String typeFlexibilityId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof FlexibleTypeUpperBound) {
            FlexibleTypeUpperBound other = (FlexibleTypeUpperBound) obj;
            boolean typeEquals = type.equals(other.type);
            String thisFlexId = typeFlexibilityId;
            String otherFlexId = other.typeFlexibilityId;
            // Two null ids are equal, and null never equals a non-null id.
            boolean flexEquals = thisFlexId == null ? otherFlexId == null : thisFlexId.equals(otherFlexId);
            return typeEquals && flexEquals;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = type.hashCode();
        // The hash is 31 times the type hash, plus the id hash or 0 when the id is null.
        int hash = result * 31;
        String flexId = typeFlexibilityId;
        int hashValue = flexId == null ? 0 : flexId.hashCode();
        return hash + hashValue;
    }

    @Override
    public final String toString() {
        return StringBuilderHelpers.finishWithChar(new StringBuilder("KmFlexibleTypeUpperBound(type=").append(type)
                .append(", typeFlexibilityId="), typeFlexibilityId, ')');
    }
}

/*
 * Stateless value object whose equality, hash and text are built only from fixed values and the
 * shared default alignment. equals accepts any other instance once that alignment equals itself,
 * so all instances compare equal and share one hash.
 */
package unnamed;

public final class AttachedAlignmentSpec {
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AttachedAlignmentSpec)) {
            return false;
        }
        AlignmentHorizontal alignmentHorizontal = FieldSetRegistry.DEFAULT_ALIGNMENT;
        if (alignmentHorizontal.equals(alignmentHorizontal)) {
            AlignmentHorizontal alignmentHorizontal2 = FieldSetRegistry.DEFAULT_ALIGNMENT;
            if (alignmentHorizontal2.equals(alignmentHorizontal2)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash mixes a false flag and two -1.0f values, so it is the same for every instance.
        return Float.hashCode(-1.0f) + StringFormatter.combineFloat((Boolean.hashCode(false) * 31) + 0, -1.0f, 31);
    }

    @Override
    public final String toString() {
        return "Attached(alwaysMinimize=false, minimizedAlignment=" + FieldSetRegistry.DEFAULT_ALIGNMENT + ", expandedAlignment=" + FieldSetRegistry.DEFAULT_ALIGNMENT + ')';
    }
}

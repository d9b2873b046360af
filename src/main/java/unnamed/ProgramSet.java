/*
 * A value pair of a type name and its program-set teaser data. It has field-wise equality, a hash
 * built from both fields and a string form that labels the type name as __typename.
 */
package unnamed;

public final class ProgramSet {
    public final String typename;
    public final TeaserProgramSetData teaserProgramSetData;

    public ProgramSet(String typename, TeaserProgramSetData teaserProgramSetData) {
        this.typename = typename;
        this.teaserProgramSetData = teaserProgramSetData;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProgramSet)) {
            return false;
        }
        ProgramSet programSet = (ProgramSet) other;
        return this.typename.equals(programSet.typename) && this.teaserProgramSetData.equals(programSet.teaserProgramSetData);
    }

    public final int hashCode() {
        // The type name is folded in first. For example, hashes 2 and 5 give 2*31 + 5 = 67.
        return this.teaserProgramSetData.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "ProgramSet(__typename=" + this.typename + ", teaserProgramSetData=" + this.teaserProgramSetData + ")";
    }
}

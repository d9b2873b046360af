/*
 * Immutable pair of a type name and teaser program-set data with value equality. Two nodes are
 * equal when both fields are equal, and hashCode and toString use the same two fields.
 */
package unnamed;

public final class TeaserNode {
    public final String typename;
    public final TeaserProgramSetData teaserProgramSetData;

    public TeaserNode(String typename, TeaserProgramSetData teaserProgramSetData) {
        this.typename = typename;
        this.teaserProgramSetData = teaserProgramSetData;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TeaserNode)) {
            return false;
        }
        TeaserNode teaserNode = (TeaserNode) obj;
        // Fields are not null-checked, so a null field in this node makes equals and hashCode
        // throw NullPointerException.
        return this.typename.equals(teaserNode.typename) && this.teaserProgramSetData.equals(teaserNode.teaserProgramSetData);
    }

    public final int hashCode() {
        // The result is 31 times the typename hash plus the data hash; for example, hashes 2 and 5
        // give 31 * 2 + 5 = 67.
        return this.teaserProgramSetData.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        return "Node(__typename=" + this.typename + ", teaserProgramSetData=" + this.teaserProgramSetData + ')';
    }
}

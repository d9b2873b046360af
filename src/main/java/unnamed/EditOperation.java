/*
 * Holds an edit record with a type byte, a start and an end; toString names types 1, 2, 4 and 8 as
 * add, rm, up and mv and shows any other type as ??.
 */
package unnamed;

public final class EditOperation {
    public byte type;
    public int start;
    public int end;

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof EditOperation) {
            EditOperation that = (EditOperation) other;
            byte b = this.type;
            if (b == that.type) {
                // A move by one position equals the same move written the other way round.
                if (b != 8 || Math.abs(this.end - this.start) != 1 || this.end != that.start || this.start != that.end) {
                    if (this.end != that.end || this.start != that.start) {
                        return false;
                    }
                    return true;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Taking the min and max of start and end makes swapped pairs such as (3,4) and (4,3) hash
        // alike, which matches the reversed-move equality.
        return (((this.type * 31) + Math.min(this.start, this.end)) * 31) + Math.max(this.start, this.end);
    }

    @Override // java.lang.Object
    public final String toString() {
        // The output starts with the identity hash in hex, so two equal operations still print
        // differently.
        StringBuilder builder = new StringBuilder().append(Integer.toHexString(System.identityHashCode(this)))
                .append("[");
        byte type = this.type;
        String typeName = "??";
        if (type == 1) {
            typeName = "add";
        } else if (type == 2) {
            typeName = "rm";
        } else if (type == 4) {
            typeName = "up";
        } else if (type == 8) {
            typeName = "mv";
        }
        StringBuilder builderApply = builder.append(typeName).append(",s:").append(this.start).append("c:");
        return StringBuilderUtils.appendAndBuild(this.end, ",p:null]", builderApply);
    }
}

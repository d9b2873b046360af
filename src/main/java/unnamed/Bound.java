/*
 * Holds a list of position entries and an inclusive flag, and renders the positions as text
 * through ProtoText.format. describePositions joins entries with commas, while toString wraps them
 * in a labelled form joined with " and ". Equality and hashing cover both fields, so two bounds
 * match only when their flags agree and their lists are equal element by element.
 */
package unnamed;

import java.util.List;

public final class Bound {
    public final boolean inclusive;
    public final List positions;

    public Bound(List list, boolean z) {
        this.positions = list;
        this.inclusive = z;
    }

    public final String describePositions() {
        StringBuilder sb = new StringBuilder();
        boolean z = true;
        // The cast assumes every list element is a FieldProto; any other element type fails with
        // ClassCastException. An empty list gives an empty string.
        for (FieldProto fieldProto : (List<FieldProto>) this.positions) {
            if (!z) {
                sb.append(",");
            }
            sb.append(ProtoText.format(fieldProto));
            z = false;
        }
        return sb.toString();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || Bound.class != obj.getClass()) {
            return false;
        }
        Bound bound = (Bound) obj;
        return this.inclusive == bound.inclusive && this.positions.equals(bound.positions);
    }

    public final int hashCode() {
        // Adds 31 for an inclusive bound; for example, a list hashing to 5 gives 36 when inclusive
        // and 5 otherwise.
        return this.positions.hashCode() + (this.inclusive ? 31 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("Bound(inclusive=");
        sb.append(this.inclusive);
        sb.append(", position=");
        int i = 0;
        while (true) {
            List list = this.positions;
            if (i >= list.size()) {
                sb.append(")");
                return sb.toString();
            }
            if (i > 0) {
                sb.append(" and ");
            }
            sb.append(ProtoText.format((FieldProto) list.get(i)));
            i++;
        }
    }
}

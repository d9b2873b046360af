/*
 * Holds an id, a boolean flag and an AnchorReference as a value object whose equality, hash and
 * text form cover all three fields.
 */
package unnamed;

public final class HorizontalAnchor {
    public final Object id;
    public final boolean index;
    public final AnchorReference reference;

    public HorizontalAnchor(final Object id, final int index, final AnchorReference reference) {
        this.id = id;
        // The int is collapsed to a boolean: 0 gives false and any other value gives true.
        // toString prints it back as 1 or 0, so an index of 5 shows as index=1.
        this.index = index != 0;
        this.reference = reference;
    }

    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HorizontalAnchor)) {
            return false;
        }
        HorizontalAnchor anchor = (HorizontalAnchor)other;
        // id and reference are dereferenced directly here and in hashCode, so both must be
        // non-null.
        if (!this.id.equals(anchor.id)) {
            return false;
        } else {
            return this.index != anchor.index ? false : this.reference.equals(anchor.reference);
        }
    }

    @Override
    public final int hashCode() {
        int result = this.id.hashCode() * 31;
        // Mixes the flag in as 1 or 0 on top of id.hashCode() * 31; reference's hash is then added
        // last.
        result = DataClassSupport.mixInt(this.index ? 1 : 0, result, 31);
        return this.reference.hashCode() + result;
    }

    @Override
    public final String toString() {
        Object id = this.id;
        int index = this.index ? 1 : 0;
        AnchorReference reference = this.reference;
        return "HorizontalAnchor(id=" + id + ", index=" + index + ", reference=" + reference + ")";
    }

}

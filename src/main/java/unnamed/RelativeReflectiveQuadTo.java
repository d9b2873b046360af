/*
 * Path-command value that carries a relative dx, dy pair and passes 1 to the FlagOptions
 * constructor.
 */
package unnamed;

public final class RelativeReflectiveQuadTo extends FlagOptions {
    public final float dx;
    public final float dy;

    public RelativeReflectiveQuadTo(float dx, float dy) {
        super(1);
        this.dx = dx;
        this.dy = dy;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RelativeReflectiveQuadTo)) {
            return false;
        }
        RelativeReflectiveQuadTo other = (RelativeReflectiveQuadTo) obj;
        // Float.compare treats NaN as equal to itself and tells 0.0 apart from -0.0, which matches
        // Float.hashCode below.
        if (Float.compare(this.dx, other.dx) != 0) {
            return false;
        }
        return Float.compare(this.dy, other.dy) == 0;
    }

    public int hashCode() {
        int result = Float.hashCode(this.dx) * 0x1F;
        return result + Float.hashCode(this.dy);
    }

    public String toString() {
        // A helper builds the text from the prefix, both floats and the separators.
        return ArdPlayerUtilsKt.appendFloatPair("RelativeReflectiveQuadTo(dx=", this.dx, ", dy=", this.dy, ")");
    }
}

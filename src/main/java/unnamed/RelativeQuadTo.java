/*
 * Immutable value with four float offsets that passes 1 to FlagOptions and is compared, hashed and
 * printed field by field.
 */
package unnamed;

public final class RelativeQuadTo extends FlagOptions {
    public final float dx1;
    public final float dy1;
    public final float dx2;
    public final float dy2;

    public RelativeQuadTo(float dx1, float dy1, float dx2, float dy2) {
        super(1);
        this.dx1 = dx1;
        this.dy1 = dy1;
        this.dx2 = dx2;
        this.dy2 = dy2;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeQuadTo)) {
            return false;
        }
        RelativeQuadTo relativeQuadTo = (RelativeQuadTo) other;
        // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike ==, which keeps
        // equals consistent with Float.hashCode in hashCode.
        if (Float.compare(this.dx1, relativeQuadTo.dx1) != 0) {
            return false;
        }
        if (Float.compare(this.dy1, relativeQuadTo.dy1) != 0) {
            return false;
        }
        if (Float.compare(this.dx2, relativeQuadTo.dx2) != 0) {
            return false;
        }
        return Float.compare(this.dy2, relativeQuadTo.dy2) == 0;
    }

    @Override
    public final int hashCode() {
        // dx1's hash times 31 seeds DataClassUtils.combineHash with dy1 and then dx2, and dy2's
        // hash is added last.
        return Float.hashCode(this.dy2) + DataClassUtils.combineHash(DataClassUtils.combineHash(Float.hashCode(this.dx1) * 31, this.dy1, 31), this.dx2, 31);
    }

    @Override
    public final String toString() {
        // DataClassUtils.startToString writes the prefix with dx1 and dy1. dx2 and dy2 are
        // appended after it, then the closing parenthesis.
        StringBuilder builder = DataClassUtils.startToString("RelativeQuadTo(dx1=", this.dx1, "", this.dy1, "");
        builder.append(this.dx2);
        builder.append("");
        builder.append(this.dy2);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Path command that holds a relative line offset as dx and dy, passes 3 to the FlagOptions
 * constructor, and has value equality over both floats.
 */
package unnamed;

public final class RelativeLineTo extends FlagOptions {
    public final float x;
    public final float y;

    public RelativeLineTo(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RelativeLineTo)) {
            return false;
        }
        RelativeLineTo lineTo = (RelativeLineTo) other;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches
        // Float.hashCode in hashCode.
        if (Float.compare(this.x, lineTo.x) != 0) {
            return false;
        }
        return Float.compare(this.y, lineTo.y) == 0;
    }

    @Override
    public int hashCode() {
        int result = Float.hashCode(this.x);
        result *= 31;
        result += Float.hashCode(this.y);
        return result;
    }

    @Override
    public String toString() {
        // Prints as RelativeLineTo(dx=…, dy=…) through appendFloatPair.
        return ArdPlayerUtilsKt.appendFloatPair("RelativeLineTo(dx=", this.x, ", dy=", this.y, ")");
    }
}

/*
 * Value object for a relative vertical move of dy that passes 3 to FlagOptions; equality and
 * hashing depend on dy alone.
 */
package unnamed;

public final class RelativeVerticalToSegment extends FlagOptions {

    public final float dy;

    public RelativeVerticalToSegment(float dy) {
        super(3);

        this.dy = dy;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RelativeVerticalToSegment)) {
            return false;
        }
        // Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f.
        return Float.compare(this.dy, ((RelativeVerticalToSegment) other).dy) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.dy);
    }

    @Override
    public final String toString() {
        return StringUtils.appendFloat("RelativeVerticalTo(dy=", this.dy, ")");
    }

}

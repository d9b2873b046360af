/*
 * Path segment value holding four floats; it passes 1 to the FlagOptions constructor and compares
 * by all four coordinates.
 */
package unnamed;

public final class QuadTo extends FlagOptions {
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public QuadTo(float f, float f2, float f3, float f4) {
        super(1);
        this.x1 = f;
        this.y1 = f2;
        this.x2 = f3;
        this.y2 = f4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuadTo)) {
            return false;
        }
        QuadTo quadTo = (QuadTo) obj;
        // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0 as different from -0.0.
        return Float.compare(this.x1, quadTo.x1) == 0 && Float.compare(this.y1, quadTo.y1) == 0 && Float.compare(this.x2, quadTo.x2) == 0 && Float.compare(this.y2, quadTo.y2) == 0;
    }

    @Override
    public final int hashCode() {
        // Folds x1, y1 and x2 through StringFormatter.hashFloat with 31 at each step, then adds
        // y2's hash.
        return Float.hashCode(this.y2) + StringFormatter.hashFloat(StringFormatter.hashFloat(Float.hashCode(this.x1) * 31, this.y1, 31), this.x2, 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = StringFormatter.buildWithFloats("QuadTo(x1=", this.x1, ", y1=", this.y1, ", x2=");
        r.append(this.x2);
        r.append(", y2=");
        r.append(this.y2);
        r.append(")");
        return r.toString();
    }
}

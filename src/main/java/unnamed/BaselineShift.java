/*
 * Immutable float value whose equality and hash both follow Float's own comparison and hashing.
 */
package unnamed;

public final class BaselineShift {
    public final float multiplier;

    public BaselineShift(float f) {
        this.multiplier = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, unlike ==,
        // which keeps equals consistent with Float.hashCode.
        if (!(obj instanceof BaselineShift) || Float.compare(this.multiplier, ((BaselineShift) obj).multiplier) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.multiplier);
    }

    @Override
    public final String toString() {
        return ArdPlayerUtilsKt.appendFloat("BaselineShift(multiplier=", this.multiplier, ")");
    }
}

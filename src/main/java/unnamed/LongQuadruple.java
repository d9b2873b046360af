/*
 * Value holder of four longs, with field-by-field equality and a 31-based hash over all four
 * fields.
 */
package unnamed;

public final class LongQuadruple {
    public final long fourth;
    public final long first;
    public final long second;
    public final long third;

    public LongQuadruple(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || !(other instanceof LongQuadruple)) {
            return false;
        }
        LongQuadruple longQuadruple = (LongQuadruple) other;
        int i = ColorConstants.classInit;
        // Each field is compared with ColorValue.areEqual, in order from first to fourth, and all
        // four must agree.
        return ColorValue.areEqual(this.first, longQuadruple.first) && ColorValue.areEqual(this.second, longQuadruple.second) && ColorValue.areEqual(this.third, longQuadruple.third) && ColorValue.areEqual(this.fourth, longQuadruple.fourth);
    }

    @Override
    public final int hashCode() {
        int i = ColorConstants.classInit;
        // The hash starts from first's hash times 31, folds in second and then third through
        // HashHelpers.combine with factor 31, and adds fourth's hash last.
        int hash = Long.hashCode(this.first) * 31;
        return Long.hashCode(this.fourth) + HashHelpers.combine(this.third, HashHelpers.combine(this.second, hash, 31), 31);
    }
}

/*
 * Value holder for four longs, with field-by-field equality and a hash built from all four.
 */
package unnamed;

public final class LongQuad {
    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public LongQuad(long first, long second, long third, long fourth) {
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
        if (other == null || !(other instanceof LongQuad)) {
            return false;
        }
        LongQuad that = (LongQuad) other;
        long thatFirst = that.first;
        int initTrigger = ColorConstants.initTrigger;
        // Each pair of fields is compared with UnsignedLong.isEqual, and the chain stops at the
        // first mismatch.
        return UnsignedLong.isEqual(this.first, thatFirst) && UnsignedLong.isEqual(this.second, that.second) && UnsignedLong.isEqual(this.third, that.third) && UnsignedLong.isEqual(this.fourth, that.fourth);
    }

    @Override
    public final int hashCode() {
        int initTrigger = ColorConstants.initTrigger;
        // The first field's hash is scaled by 31, then mixed with second and third in turn, and
        // fourth's hash is added last, so field order matters.
        return Long.hashCode(this.fourth) + HashCodes.mix(this.third, HashCodes.mix(this.second, Long.hashCode(this.first) * 31, 31), 31);
    }
}

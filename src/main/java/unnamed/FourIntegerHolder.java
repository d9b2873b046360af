/*
 * Immutable holder of four nullable Integers. The constructor takes them as left, top, right,
 * bottom, which differs from the order the fields are declared in.
 */
package unnamed;

public final class FourIntegerHolder {
    public final Integer bottomValue;
    public final Integer leftValue;
    public final Integer rightValue;
    public final Integer topValue;

    public FourIntegerHolder(Integer leftValue, Integer topValue, Integer rightValue, Integer bottomValue) {
        this.leftValue = leftValue;
        this.topValue = topValue;
        this.rightValue = rightValue;
        this.bottomValue = bottomValue;
    }
}

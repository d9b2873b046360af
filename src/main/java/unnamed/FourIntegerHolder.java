package unnamed;

public final class FourIntegerHolder {
    public final Integer bottomValue;
    public final Integer leftValue;
    public final Integer rightValue;
    public final Integer topValue;

    /**
     * Arguments come in left, top, right, bottom order, which differs from the field order.
     */
    public FourIntegerHolder(Integer num, Integer num2, Integer num3, Integer num4) {
        this.leftValue = num;
        this.topValue = num2;
        this.rightValue = num3;
        this.bottomValue = num4;
    }
}

/*
 * Publishes twenty long constants, all taken from ten distinct hu fields. Many are chained aliases
 * of earlier fields, so editing one hu field can change several constants at once.
 */
package unnamed;

public abstract class DurationConstants {
    public static final long durationOne = hu.j3;
    public static final long durationTwo = hu.H;
    /**
     * durationThree, Four, Six, Eight, Nine and Twelve all resolve to hu.H through durationTwo, so
     * seven constants follow that field.
     */
    public static final long durationThree = durationTwo;
    public static final long durationFour = durationThree;
    public static final long durationFive = hu.k3;
    public static final long durationSix = durationFour;
    /**
     * durationSeven, Eleven and Thirteen chain back to hu.j3, and durationTen equals hu.k3.
     */
    public static final long durationSeven = durationOne;
    public static final long durationEight = durationSix;
    public static final long durationNine = durationEight;
    public static final long durationTen = durationFive;
    public static final long durationEleven = durationSeven;
    public static final long durationTwelve = durationNine;
    public static final long durationThirteen = durationEleven;
    public static final long durationFourteen = hu.n3;
    public static final long durationFifteen = hu.m3;
    public static final long durationSixteen = hu.l3;
    public static final long durationSeventeen = hu.K;
    public static final long durationEighteen = hu.J;
    public static final long durationNineteen = hu.I;
    public static final long durationTwenty = hu.d3;
}

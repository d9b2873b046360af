/*
 * Holds twenty long keys, several of them aliases: keyThree, keyFour, keySix, keyEight, keyNine
 * and keyTwelve all equal Constants.KEY_TWO; keySeven, keyEleven and keyThirteen equal KEY_ONE;
 * keyTen equals KEY_FIVE.
 */
package unnamed;

public abstract class AnalyticsKeys {
    public static final long keyOne = Constants.KEY_ONE;
    public static final long keyTwo = Constants.KEY_TWO;
    /**
     * Each alias names a field declared above it, because Java rejects a simple-name forward
     * reference to a later static field in an initializer.
     */
    public static final long keyThree = keyTwo;
    public static final long keyFour = keyThree;
    public static final long keyFive = Constants.KEY_FIVE;
    public static final long keySix = keyFour;
    public static final long keySeven = keyOne;
    public static final long keyEight = keySix;
    public static final long keyNine = keyEight;
    public static final long keyTen = keyFive;
    public static final long keyEleven = keySeven;
    public static final long keyTwelve = keyNine;
    public static final long keyThirteen = keyEleven;
    public static final long keyFourteen = Constants.KEY_FOURTEEN;
    public static final long keyFifteen = Constants.KEY_FIFTEEN;
    public static final long keySixteen = Constants.KEY_SIXTEEN;
    public static final long keySeventeen = Constants.KEY_SEVENTEEN;
    public static final long keyEighteen = Constants.KEY_EIGHTEEN;
    public static final long keyNineteen = Constants.KEY_NINETEEN;
    public static final long keyTwenty = Constants.KEY_TWENTY;
}

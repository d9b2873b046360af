/*
 * Republishes long flag values from BitmaskValues under KEY_FLAG names, several of which are
 * aliases chained through earlier constants.
 */
package unnamed;

/**
 * Abstract and holding only static fields, so it is read through its constants rather than
 * instantiated.
 */
public abstract class BitmaskConstants {

    public static final long KEY_FLAG_1 = BitmaskValues.FLAG_1;
    public static final long KEY_FLAG_2 = BitmaskValues.FLAG_2;

    /**
     * Following the chains, KEY_FLAG_3, 4, 6, 8, 9, 10 and 12 all equal FLAG_2, KEY_FLAG_7 and 13
     * equal FLAG_1, and KEY_FLAG_11 equals FLAG_5.
     */
    public static final long KEY_FLAG_3 = KEY_FLAG_2;
    public static final long KEY_FLAG_4 = KEY_FLAG_3;

    public static final long KEY_FLAG_5 = BitmaskValues.FLAG_5;
    public static final long KEY_FLAG_6 = KEY_FLAG_4;

    public static final long KEY_FLAG_7 = KEY_FLAG_1;

    public static final long KEY_FLAG_8 = KEY_FLAG_6;
    public static final long KEY_FLAG_9 = KEY_FLAG_8;
    public static final long KEY_FLAG_10 = KEY_FLAG_9;

    public static final long KEY_FLAG_11 = KEY_FLAG_5;
    public static final long KEY_FLAG_12 = KEY_FLAG_10;

    public static final long KEY_FLAG_13 = KEY_FLAG_7;

    public static final long KEY_FLAG_14 = BitmaskValues.FLAG_14;
    public static final long KEY_FLAG_15 = BitmaskValues.FLAG_15;
    public static final long KEY_FLAG_16 = BitmaskValues.FLAG_16;

    public static final long KEY_FLAG_17 = BitmaskValues.FLAG_17;
    public static final long KEY_FLAG_18 = BitmaskValues.FLAG_18;
    public static final long KEY_FLAG_19 = BitmaskValues.FLAG_19;

    public static final long KEY_FLAG_20 = BitmaskValues.FLAG_20;
}

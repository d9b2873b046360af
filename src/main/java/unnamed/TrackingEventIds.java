/*
 * Collects long ids, each read from DesignTokens2 or copied from an earlier id in this class.
 */
package unnamed;

public abstract class TrackingEventIds {

    public static final long firstEventId = DesignTokens2.firstEventValue;

    public static final long secondEventId = DesignTokens2.secondEventValue;

    public static final long thirdEventId = DesignTokens2.thirdEventValue;

    /**
     * Aliases always point to an earlier constant, so each must be declared after its source.
     * Fourth, fifth, seventh, ninth, tenth and thirteenth all equal thirdEventId. Eighth, twelfth
     * and fourteenth equal firstEventId.
     */
    public static final long fourthEventId = thirdEventId;

    public static final long fifthEventId = fourthEventId;

    public static final long sixthEventId = DesignTokens2.sixthEventValue;

    public static final long seventhEventId = fifthEventId;

    public static final long eighthEventId = firstEventId;

    public static final long ninthEventId = seventhEventId;

    public static final long tenthEventId = ninthEventId;

    public static final long eleventhEventId = DesignTokens2.eleventhEventValue;

    public static final long twelfthEventId = eighthEventId;

    public static final long thirteenthEventId = tenthEventId;

    public static final long fourteenthEventId = twelfthEventId;

    public static final long fifteenthEventId = DesignTokens2.fifteenthEventValue;

    public static final long sixteenthEventId = DesignTokens2.sixteenthEventValue;

    public static final long seventeenthEventId = DesignTokens2.seventeenthEventValue;

    public static final long eighteenthEventId = DesignTokens2.eighteenthEventValue;

    public static final long nineteenthEventId = DesignTokens2.nineteenthEventValue;

    public static final long twentiethEventId = DesignTokens2.twentiethEventValue;

    public static final long twentyFirstEventId = DesignTokens2.twentyFirstEventValue;
}

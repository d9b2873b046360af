/*
 * Declares long constants that each copy a field of DesignTokens2 or an earlier constant, so
 * twenty names share eight token values. Since these are static finals, an alias must follow the
 * constant it copies.
 */
package unnamed;

public abstract class ConstraintOffsets {
    public static final long constraintOffsetA = DesignTokens2.constraintPrimary;
    public static final long constraintOffsetB = DesignTokens2.sharedBase;
    public static final long constraintOffsetC = constraintOffsetB;
    public static final long constraintOffsetD = constraintOffsetC;

    public static final long constraintOffsetE = DesignTokens2.sharedAlternate;
    /**
     * F, H and J all end up as sharedAlternate.
     */
    public static final long constraintOffsetF = constraintOffsetE;
    /**
     * G and M both end up as constraintPrimary.
     */
    public static final long constraintOffsetG = constraintOffsetA;
    public static final long constraintOffsetH = constraintOffsetF;
    public static final long constraintOffsetI = constraintOffsetD;
    public static final long constraintOffsetJ = constraintOffsetH;

    public static final long constraintOffsetK = DesignTokens2.constraintSecondary;
    public static final long constraintOffsetL = constraintOffsetI;
    public static final long constraintOffsetM = constraintOffsetG;

    public static final long constraintOffsetN = DesignTokens2.sharedStrong;
    public static final long constraintOffsetO = DesignTokens2.sharedMedium;
    public static final long constraintOffsetP = DesignTokens2.sharedWeak;

    /**
     * Q, R and S repeat N, O and P in the same order.
     */
    public static final long constraintOffsetQ = constraintOffsetN;
    public static final long constraintOffsetR = constraintOffsetO;
    public static final long constraintOffsetS = constraintOffsetP;

    public static final long constraintOffsetT = DesignTokens2.sharedTrailing;
}

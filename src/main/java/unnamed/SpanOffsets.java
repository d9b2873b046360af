/*
 * Declares long constants that each copy a field of DesignTokens2 or an earlier constant, so
 * twenty names map onto ten token values. Since these are static finals, an alias must follow the
 * constant it copies.
 */
package unnamed;

public abstract class SpanOffsets {
    public static final long spanOffsetA = DesignTokens2.spanPrimary;
    public static final long spanOffsetB = DesignTokens2.sharedBase;
    public static final long spanOffsetC = spanOffsetB;
    public static final long spanOffsetD = spanOffsetC;

    public static final long spanOffsetE = DesignTokens2.sharedAlternate;
    public static final long spanOffsetF = spanOffsetD;
    /**
     * G, K and M all resolve to spanPrimary.
     */
    public static final long spanOffsetG = spanOffsetA;
    public static final long spanOffsetH = spanOffsetF;
    public static final long spanOffsetI = spanOffsetH;

    public static final long spanOffsetJ = spanOffsetE;
    public static final long spanOffsetK = spanOffsetG;
    public static final long spanOffsetL = spanOffsetI;
    public static final long spanOffsetM = spanOffsetK;

    public static final long spanOffsetN = DesignTokens2.sharedStrong;
    public static final long spanOffsetO = DesignTokens2.sharedMedium;
    public static final long spanOffsetP = DesignTokens2.sharedWeak;

    /**
     * Q, R and S take the muted tokens, and they come after the shared strong, medium and weak
     * values in N, O and P.
     */
    public static final long spanOffsetQ = DesignTokens2.mutedStrong;
    public static final long spanOffsetR = DesignTokens2.mutedMedium;
    public static final long spanOffsetS = DesignTokens2.mutedWeak;

    public static final long spanOffsetT = DesignTokens2.sharedTrailing;
}

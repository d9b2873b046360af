/*
 * Declares long constants that each copy a field of DesignTokens2 or an earlier constant, so
 * twenty-one names map onto twelve token values. Since these are static finals, an alias must
 * follow the constant it copies.
 */
package unnamed;

public abstract class TextOffsets {
    public static final long textOffsetA = DesignTokens2.textPrimary;
    public static final long textOffsetB = DesignTokens2.textSecondary;
    public static final long textOffsetC = DesignTokens2.sharedAlternate;
    /**
     * C, D, E, G, I, J and M all hold sharedAlternate through this chain.
     */
    public static final long textOffsetD = textOffsetC;
    public static final long textOffsetE = textOffsetD;

    /**
     * F is the only constant here that holds sharedBase.
     */
    public static final long textOffsetF = DesignTokens2.sharedBase;

    public static final long textOffsetG = textOffsetE;
    /**
     * H, L and N all resolve to textPrimary.
     */
    public static final long textOffsetH = textOffsetA;
    public static final long textOffsetI = textOffsetG;
    public static final long textOffsetJ = textOffsetI;

    public static final long textOffsetK = DesignTokens2.textTertiary;
    public static final long textOffsetL = textOffsetH;
    public static final long textOffsetM = textOffsetJ;
    public static final long textOffsetN = textOffsetL;

    /**
     * The muted tokens come before the shared ones here, the reverse of the order in SpanOffsets.
     */
    public static final long textOffsetO = DesignTokens2.mutedStrong;
    public static final long textOffsetP = DesignTokens2.mutedMedium;
    public static final long textOffsetQ = DesignTokens2.mutedWeak;

    public static final long textOffsetR = DesignTokens2.sharedStrong;
    public static final long textOffsetS = DesignTokens2.sharedMedium;
    public static final long textOffsetT = DesignTokens2.sharedWeak;

    public static final long textOffsetU = DesignTokens2.textAccent;
}

/*
 * Exposes named color constants that each resolve to a DesignTokens2 palette value, several of
 * them through chains of aliases. colorD, colorE, colorG, colorI and colorM all end at paletteK3,
 * and colorH and colorL end at paletteR2.
 */
package unnamed;

public abstract class ColorTokens4 {
    public static final long colorA = DesignTokens2.paletteR2;
    public static final long colorB = DesignTokens2.paletteS2;
    public static final long colorC = DesignTokens2.paletteK3;
    /**
     * Every alias refers to a field declared above it, so static initialization reads a value that
     * is already set. Moving an alias above its source could leave it at 0 unless the palette
     * values are compile-time constants.
     */
    public static final long colorD = colorC;
    public static final long colorE = colorD;
    public static final long colorF = DesignTokens2.paletteH;
    public static final long colorG = colorE;
    public static final long colorH = colorA;
    public static final long colorI = colorG;
    public static final long colorJ = DesignTokens2.paletteQ2;
    public static final long colorK = DesignTokens2.paletteM;
    public static final long colorL = colorH;
    public static final long colorM = colorI;
    public static final long colorN = DesignTokens2.paletteP2;
    public static final long colorO = DesignTokens2.paletteK;
    public static final long colorP = DesignTokens2.paletteJ;
    public static final long colorQ = DesignTokens2.paletteI;
    public static final long colorR = DesignTokens2.paletteN3;
    public static final long colorS = DesignTokens2.paletteM3;
    public static final long colorT = DesignTokens2.paletteL3;
    public static final long colorU = DesignTokens2.paletteY2;
}

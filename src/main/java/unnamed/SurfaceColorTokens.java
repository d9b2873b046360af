/*
 * Exposes named surface color constants that each resolve to a DesignTokens2 palette value, many
 * of them through alias chains. surfaceC, D, F, H, I, J and L all end at paletteK3, and surfaceG
 * and surfaceM end at paletteL1. Each alias names a field declared above it, which keeps the
 * static initialization order valid.
 */
package unnamed;

public abstract class SurfaceColorTokens {
    public static final long surfaceA = DesignTokens2.paletteL1;
    public static final long surfaceB = DesignTokens2.paletteK3;
    public static final long surfaceC = surfaceB;
    public static final long surfaceD = surfaceC;
    public static final long surfaceE = DesignTokens2.paletteH;
    public static final long surfaceF = surfaceD;
    public static final long surfaceG = surfaceA;
    public static final long surfaceH = surfaceF;
    public static final long surfaceI = surfaceH;
    public static final long surfaceJ = surfaceI;
    public static final long surfaceK = DesignTokens2.paletteK1;
    public static final long surfaceL = surfaceJ;
    public static final long surfaceM = surfaceG;
    public static final long surfaceN = DesignTokens2.paletteK;
    public static final long surfaceO = DesignTokens2.paletteJ;
    public static final long surfaceP = DesignTokens2.paletteI;
    public static final long surfaceQ = DesignTokens2.paletteN3;
    public static final long surfaceR = DesignTokens2.paletteM3;
    public static final long surfaceS = DesignTokens2.paletteL3;
    public static final long surfaceT = DesignTokens2.paletteD3;
}

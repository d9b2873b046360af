package unnamed;

public abstract class ThemeColors {
    public static final long themeColorA = ColorPalette.firstColor;
    public static final long themeColorB = ColorPalette.secondColor;
    /**
     * Each alias reads only fields declared above it, which static initialization in textual order
     * has already set.
     */
    public static final long themeColorC = themeColorB;
    public static final long themeColorD = themeColorC;
    public static final long themeColorE = ColorPalette.thirdColor;
    public static final long themeColorF = themeColorE;
    public static final long themeColorG = themeColorA;
    public static final long themeColorH = themeColorF;
    public static final long themeColorI = themeColorD;
    public static final long themeColorJ = themeColorH;
    public static final long themeColorK = ColorPalette.fourthColor;
    public static final long themeColorL = themeColorI;
    public static final long themeColorM = themeColorG;
    public static final long themeColorN = ColorPalette.fifthColor;
    public static final long themeColorO = ColorPalette.sixthColor;
    public static final long themeColorP = ColorPalette.seventhColor;
    public static final long themeColorQ = themeColorN;
    public static final long themeColorR = themeColorO;
    public static final long themeColorS = themeColorP;
    public static final long themeColorT = ColorPalette.eighthColor;
}

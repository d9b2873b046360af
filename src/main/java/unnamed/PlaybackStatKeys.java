/*
 * Twenty-one long keys copied from ProgressViewConfig, many of them equal. A, H, L and N are
 * statPrimary; B is statSecondary; C, D, E, G, I, J and M are sharedSurface; F is sharedBase; K is
 * statNeutral. O, P and Q are statTierOne, statTierTwo and statTierThree; R, S and T are
 * sharedTierOne, sharedTierTwo and sharedTierThree; U is statExtra.
 */
package unnamed;

public abstract class PlaybackStatKeys {
    public static final long keyA = ProgressViewConfig.statPrimary;
    public static final long keyB = ProgressViewConfig.statSecondary;
    public static final long keyC;
    public static final long keyD;
    public static final long keyE;
    public static final long keyF;
    public static final long keyG;
    public static final long keyH;
    public static final long keyI;
    public static final long keyJ;
    public static final long keyK;
    public static final long keyL;
    public static final long keyM;
    public static final long keyN;
    public static final long keyO;
    public static final long keyP;
    public static final long keyQ;
    public static final long keyR;
    public static final long keyS;
    public static final long keyT;
    public static final long keyU;

    static {
        // Chained copies such as keyN from keyL from keyH from keyA must follow the key they read.
        long j = ProgressViewConfig.sharedSurface;
        keyC = j;
        keyD = j;
        keyE = keyD;
        keyF = ProgressViewConfig.sharedBase;
        keyG = keyE;
        keyH = keyA;
        keyI = keyG;
        keyJ = keyI;
        keyK = ProgressViewConfig.statNeutral;
        keyL = keyH;
        keyM = keyJ;
        keyN = keyL;
        keyO = ProgressViewConfig.statTierOne;
        keyP = ProgressViewConfig.statTierTwo;
        keyQ = ProgressViewConfig.statTierThree;
        keyR = ProgressViewConfig.sharedTierOne;
        keyS = ProgressViewConfig.sharedTierTwo;
        keyT = ProgressViewConfig.sharedTierThree;
        keyU = ProgressViewConfig.statExtra;
    }
}

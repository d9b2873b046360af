/*
 * Twenty long keys copied from ProgressViewConfig, many of them equal. A and K are eventPrimary;
 * B, I, J and L are sharedBase; C, D, E, F and H are sharedSurface. G and M are eventSecondary; N
 * and Q, O and R, and P and S are sharedTierOne, sharedTierTwo and sharedTierThree; T is
 * eventTertiary.
 */
package unnamed;

public abstract class PlaybackEventKeys {
    public static final long keyA = ProgressViewConfig.eventPrimary;
    public static final long keyB;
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

    static {
        // Each key copied from another is assigned after that key, since Java rejects reading an
        // unassigned static final here.
        long j = ProgressViewConfig.sharedBase;
        keyB = j;
        long j2 = ProgressViewConfig.sharedSurface;
        keyC = j2;
        keyD = j2;
        keyE = keyD;
        keyF = keyE;
        keyG = ProgressViewConfig.eventSecondary;
        keyH = keyF;
        keyI = j;
        keyJ = keyI;
        keyK = keyA;
        keyL = keyJ;
        keyM = keyG;
        keyN = ProgressViewConfig.sharedTierOne;
        keyO = ProgressViewConfig.sharedTierTwo;
        keyP = ProgressViewConfig.sharedTierThree;
        keyQ = keyN;
        keyR = keyO;
        keyS = keyP;
        keyT = ProgressViewConfig.eventTertiary;
    }
}

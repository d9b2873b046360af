/*
 * Holds twenty long constants, each taken from a DesignTokens2 metric. Several keys share one
 * source and so always hold equal values.
 */
package unnamed;

public abstract class MetricKeys {
    /**
     * keyB, keyC, keyD, keyF, keyH, keyI and keyL come from METRIC_H; keyA, keyG, keyK and keyM
     * from METRIC_K2; keyE and keyJ from METRIC_K3. Changing one DesignTokens2 value moves every
     * key tied to it.
     */
    public static final long keyA = DesignTokens2.METRIC_K2;
    public static final long keyB = DesignTokens2.METRIC_H;
    public static final long keyC = DesignTokens2.METRIC_H;
    public static final long keyD = DesignTokens2.METRIC_H;
    public static final long keyE = DesignTokens2.METRIC_K3;
    public static final long keyF = DesignTokens2.METRIC_H;
    public static final long keyG = DesignTokens2.METRIC_K2;
    public static final long keyH = DesignTokens2.METRIC_H;
    public static final long keyI = DesignTokens2.METRIC_H;
    public static final long keyJ = DesignTokens2.METRIC_K3;
    public static final long keyK = DesignTokens2.METRIC_K2;
    public static final long keyL = DesignTokens2.METRIC_H;
    public static final long keyM = DesignTokens2.METRIC_K2;
    public static final long keyN = DesignTokens2.METRIC_N3;
    public static final long keyO = DesignTokens2.METRIC_M3;
    public static final long keyP = DesignTokens2.METRIC_L3;
    public static final long keyQ = DesignTokens2.METRIC_K;
    public static final long keyR = DesignTokens2.METRIC_J;
    public static final long keyS = DesignTokens2.METRIC_I;
    public static final long keyT = DesignTokens2.METRIC_D3;
}

/*
 * Named long constants that alias a few BaseTokens values, so many names share one base. keyD and
 * keyE equal keyCBase. keyF, G, I, J, K and M equal keyFBase. keyH, L and N equal keyHBase, and
 * keyR, S and T repeat keyO, P and Q.
 */
package unnamed;

public abstract class ValueKeys {
    public static final long keyA = BaseTokens.keyABase;
    public static final long keyB = BaseTokens.keyBBase;
    public static final long keyC = BaseTokens.keyCBase;

    /**
     * Each alias refers only to a field declared above it, which Java requires for static
     * initializers.
     */
    public static final long keyD = keyC;

    public static final long keyE = keyD;

    public static final long keyF = BaseTokens.keyFBase;

    public static final long keyG = keyF;

    public static final long keyH = BaseTokens.keyHBase;

    public static final long keyI = keyG;

    public static final long keyJ = keyI;
    public static final long keyK = keyJ;

    public static final long keyL = keyH;

    public static final long keyM = keyK;

    public static final long keyN = keyL;
    public static final long keyO = BaseTokens.keyOBase;

    public static final long keyP = BaseTokens.keyPBase;

    public static final long keyQ = BaseTokens.keyQBase;

    public static final long keyR = keyO;
    public static final long keyS = keyP;
    public static final long keyT = keyQ;
    public static final long keyU = BaseTokens.keyUBase;
}

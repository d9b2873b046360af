/*
 * Holds long identifiers for twenty-one kinds, taken from Constants. Many of them are aliases of
 * one another, so distinct names can share one value.
 */
package unnamed;

public abstract class ObservedTypeIds {
    public static final long kindA = Constants.CONSTANT_Q;
    public static final long kindB = Constants.CONSTANT_R;
    public static final long kindC = Constants.CONSTANT_K3;
    /**
     * kindC, kindD, kindE, kindG, kindI, kindJ and kindM form a chain of aliases, so all seven
     * equal CONSTANT_K3.
     */
    public static final long kindD = kindC;
    public static final long kindE = kindD;
    public static final long kindF = Constants.CONSTANT_H;
    public static final long kindG = kindE;
    /**
     * kindH, kindL and kindN chain back to kindA, so all four equal CONSTANT_Q.
     */
    public static final long kindH = kindA;
    public static final long kindI = kindG;
    public static final long kindJ = kindI;
    public static final long kindK = Constants.CONSTANT_M;
    public static final long kindL = kindH;
    public static final long kindM = kindJ;
    public static final long kindN = kindL;
    public static final long kindO = Constants.CONSTANT_K;
    public static final long kindP = Constants.CONSTANT_J;
    public static final long kindQ = Constants.CONSTANT_I;
    public static final long kindR = Constants.CONSTANT_N3;
    public static final long kindS = Constants.CONSTANT_M3;
    public static final long kindT = Constants.CONSTANT_L3;
    public static final long kindU = Constants.CONSTANT_Y2;
}

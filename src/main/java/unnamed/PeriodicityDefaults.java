/*
 * Named long values taken from Constants, many as aliases of earlier fields. E.g. workDefaultI
 * reads G, then F, E and D, and so ends at Constants.tokenK3.
 */
package unnamed;

public abstract class PeriodicityDefaults {
    public static final long workDefaultA = Constants.tokenA;
    public static final long workDefaultB = Constants.tokenB;
    public static final long workDefaultC = Constants.tokenH;
    public static final long workDefaultD = Constants.tokenK3;
    /**
     * Each alias reads a field declared above it. A qualified read of a field not yet initialized
     * would see 0 unless it is a compile-time constant, so keep each alias below its source.
     */
    public static final long workDefaultE = PeriodicityDefaults.workDefaultD;
    public static final long workDefaultF = PeriodicityDefaults.workDefaultE;
    public static final long workDefaultG = PeriodicityDefaults.workDefaultF;
    public static final long workDefaultH = Constants.tokenC;
    public static final long workDefaultI = PeriodicityDefaults.workDefaultG;
    public static final long workDefaultJ = PeriodicityDefaults.workDefaultC;
    public static final long workDefaultK = Constants.tokenM;
    public static final long workDefaultL = PeriodicityDefaults.workDefaultA;
    /**
     * Resolves through workDefaultJ and workDefaultC to Constants.tokenH.
     */
    public static final long workDefaultM = PeriodicityDefaults.workDefaultJ;
    public static final long workDefaultN = PeriodicityDefaults.workDefaultH;
    public static final long workDefaultO = Constants.tokenN3;
    public static final long workDefaultP = Constants.tokenM3;
    public static final long workDefaultQ = Constants.tokenL3;
    public static final long workDefaultR = PeriodicityDefaults.workDefaultO;
    public static final long workDefaultS = PeriodicityDefaults.workDefaultP;
    public static final long workDefaultT = PeriodicityDefaults.workDefaultQ;
    public static final long workDefaultU = Constants.tokenY2;
}

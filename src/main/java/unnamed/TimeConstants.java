/*
 * Long values taken from Constants, mostly as aliases of earlier fields. E.g. timeConstantL reads
 * K, then I, D, C and B, and so ends at Constants.tokenK3; timeConstantJ ends at Constants.tokenH.
 */
package unnamed;

public abstract class TimeConstants {
    public static final long timeConstantA = Constants.tokenI1;
    public static final long timeConstantB = Constants.tokenK3;
    /**
     * Each alias reads a field declared above it; moving one above its source could make it read 0
     * unless the source is a compile-time constant.
     */
    public static final long timeConstantC = TimeConstants.timeConstantB;
    public static final long timeConstantD = TimeConstants.timeConstantC;
    public static final long timeConstantE = Constants.tokenH;
    public static final long timeConstantF = TimeConstants.timeConstantE;
    public static final long timeConstantG = TimeConstants.timeConstantA;
    public static final long timeConstantH = TimeConstants.timeConstantF;
    public static final long timeConstantI = TimeConstants.timeConstantD;
    public static final long timeConstantJ = TimeConstants.timeConstantH;
    public static final long timeConstantK = TimeConstants.timeConstantI;
    public static final long timeConstantL = TimeConstants.timeConstantK;
    /**
     * Resolves via timeConstantG to timeConstantA, that is Constants.tokenI1.
     */
    public static final long timeConstantM = TimeConstants.timeConstantG;
    public static final long timeConstantN = Constants.tokenK;
    public static final long timeConstantO = Constants.tokenJ;
    public static final long timeConstantP = Constants.tokenI;
    public static final long timeConstantQ = TimeConstants.timeConstantN;
    public static final long timeConstantR = TimeConstants.timeConstantO;
    public static final long timeConstantS = TimeConstants.timeConstantP;
    public static final long timeConstantT = Constants.tokenY2;
}

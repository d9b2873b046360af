/*
 * Holds long constants taken from DesignTokens2, many of them through chains of aliases to other
 * fields of this class.
 */
package unnamed;

public abstract class BitMasks {
    public static final long maskAlpha = DesignTokens2.tokenAlpha;
    public static final long maskBeta = DesignTokens2.tokenBeta;
    /**
     * Static fields initialize in the order they are written, so each alias reads a field declared
     * above it. maskGamma reads maskBeta, which already holds tokenBeta.
     */
    public static final long maskGamma = BitMasks.maskBeta;
    public static final long maskDelta = BitMasks.maskGamma;
    public static final long maskEpsilon = DesignTokens2.tokenEpsilon;
    /**
     * This field starts a long chain. maskMu resolves to maskKappa, then maskIota, maskTheta,
     * maskZeta, maskDelta, maskGamma and maskBeta, and finally to tokenBeta.
     */
    public static final long maskZeta = BitMasks.maskDelta;
    public static final long maskEta = BitMasks.maskAlpha;
    public static final long maskTheta = BitMasks.maskZeta;
    public static final long maskIota = BitMasks.maskTheta;
    public static final long maskKappa = BitMasks.maskIota;
    public static final long maskLambda = DesignTokens2.tokenLambda;
    public static final long maskMu = BitMasks.maskKappa;
    /**
     * maskNu reaches tokenAlpha through maskEta and then maskAlpha.
     */
    public static final long maskNu = BitMasks.maskEta;
    public static final long maskXi = DesignTokens2.tokenXi;
    public static final long maskOmicron = DesignTokens2.tokenOmicron;
    public static final long maskPi = DesignTokens2.tokenPi;
    public static final long maskRho = DesignTokens2.tokenRho;
    public static final long maskSigma = DesignTokens2.tokenSigma;
    public static final long maskTau = DesignTokens2.tokenTau;
    public static final long maskUpsilon = DesignTokens2.tokenUpsilon;
}

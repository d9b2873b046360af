/*
 * Names twenty color values as static long constants, some taken from Constants and the rest
 * copied from earlier fields of this class.
 */
package unnamed;

public abstract class ColorIds {
    public static final long alpha = Constants.alphaColor;
    public static final long beta = Constants.betaColor;
    /**
     * Every copy chain ends at alpha or beta: gamma, delta, zeta, theta, iota, kappa and mu equal
     * beta, while eta, lambda and nu equal alpha. Fields are initialized in declaration order, so
     * each copy must stay below its source.
     */
    public static final long gamma = ColorIds.beta;
    public static final long delta = ColorIds.gamma;
    public static final long epsilon = Constants.epsilonColor;
    public static final long zeta = ColorIds.delta;
    public static final long eta = ColorIds.alpha;
    public static final long theta = ColorIds.zeta;
    public static final long iota = ColorIds.theta;
    public static final long kappa = ColorIds.iota;
    public static final long lambda = ColorIds.eta;
    public static final long mu = ColorIds.kappa;
    public static final long nu = ColorIds.lambda;
    public static final long xi = Constants.xiColor;
    public static final long omicron = Constants.omicronColor;
    public static final long pi = Constants.piColor;
    public static final long rho = Constants.rhoColor;
    public static final long sigma = Constants.sigmaColor;
    public static final long tau = Constants.tauColor;
    public static final long upsilon = Constants.upsilonColor;
}

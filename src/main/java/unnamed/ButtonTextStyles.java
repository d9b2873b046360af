/*
 * Builds fifteen shared button text styles once, in the static initializer, from one base style,
 * the type scale and a few fonts. Each style reads its size and line height from the pair with the
 * same Greek name in ButtonTypeScale, so names must stay aligned across the two classes, while
 * fonts are reused across styles. All fields are final and set exactly once, so the initializer
 * must finish before any style is read, and a failure there leaves the class unusable.
 */
package unnamed;

public abstract class ButtonTextStyles {
    public static final TextStyle alpha;
    public static final TextStyle beta;
    public static final TextStyle gamma;
    public static final TextStyle delta;
    public static final TextStyle epsilon;
    public static final TextStyle zeta;
    public static final TextStyle eta;
    public static final TextStyle theta;
    public static final TextStyle iota;
    public static final TextStyle kappa;
    public static final TextStyle lambda;
    public static final TextStyle mu;
    public static final TextStyle nu;
    public static final TextStyle xi;
    public static final TextStyle omicron;

    static {
        // Every style copies the base style with its own font size, font and line height.
        TextStyle textStyle = ButtonTextDefaults.base;
        long alphaFontSize = ButtonTypeScale.alphaFontSize;
        long alphaLineHeight = ButtonTypeScale.alphaLineHeight;
        // ButtonFonts.epsilon is held in a local because five styles use it: alpha, beta, delta,
        // zeta and omicron.
        TextStyleDefault epsilonFont = ButtonFonts.epsilon;
        // Apart from size, font and line height, every call passes the same values: 0L in the
        // second and fifth positions, nulls elsewhere and 16646137 last, so a new style should
        // follow this pattern.
        alpha = TextStyle.a(textStyle, 0L, alphaFontSize, epsilonFont, null, 0L, alphaLineHeight, null, null, 16646137);
        beta = TextStyle.a(textStyle, 0L, ButtonTypeScale.betaFontSize, epsilonFont, null, 0L, ButtonTypeScale.betaLineHeight, null, null, 16646137);
        long gammaFontSize = ButtonTypeScale.gammaFontSize;
        long gammaLineHeight = ButtonTypeScale.gammaLineHeight;
        // ButtonFonts.gamma serves gamma, theta, iota and nu.
        TextStyleDefault gammaFont = ButtonFonts.gamma;
        gamma = TextStyle.a(textStyle, 0L, gammaFontSize, gammaFont, null, 0L, gammaLineHeight, null, null, 16646137);
        delta = TextStyle.a(textStyle, 0L, ButtonTypeScale.deltaFontSize, epsilonFont, null, 0L, ButtonTypeScale.deltaLineHeight, null, null, 16646137);
        long epsilonFontSize = ButtonTypeScale.epsilonFontSize;
        long epsilonLineHeight = ButtonTypeScale.epsilonLineHeight;
        // ButtonFonts.delta serves epsilon, eta, kappa, lambda and mu, so the style epsilon does
        // not use the font named epsilon.
        TextStyleDefault deltaFont = ButtonFonts.delta;
        epsilon = TextStyle.a(textStyle, 0L, epsilonFontSize, deltaFont, null, 0L, epsilonLineHeight, null, null, 16646137);
        zeta = TextStyle.a(textStyle, 0L, ButtonTypeScale.zetaFontSize, epsilonFont, null, 0L, ButtonTypeScale.zetaLineHeight, null, null, 16646137);
        eta = TextStyle.a(textStyle, 0L, ButtonTypeScale.etaFontSize, deltaFont, null, 0L, ButtonTypeScale.etaLineHeight, null, null, 16646137);
        theta = TextStyle.a(textStyle, 0L, ButtonTypeScale.thetaFontSize, gammaFont, null, 0L, ButtonTypeScale.thetaLineHeight, null, null, 16646137);
        iota = TextStyle.a(textStyle, 0L, ButtonTypeScale.iotaFontSize, gammaFont, null, 0L, ButtonTypeScale.iotaLineHeight, null, null, 16646137);
        kappa = TextStyle.a(textStyle, 0L, ButtonTypeScale.kappaFontSize, deltaFont, null, 0L, ButtonTypeScale.kappaLineHeight, null, null, 16646137);
        lambda = TextStyle.a(textStyle, 0L, ButtonTypeScale.lambdaFontSize, deltaFont, null, 0L, ButtonTypeScale.lambdaLineHeight, null, null, 16646137);
        mu = TextStyle.a(textStyle, 0L, ButtonTypeScale.muFontSize, deltaFont, null, 0L, ButtonTypeScale.muLineHeight, null, null, 16646137);
        nu = TextStyle.a(textStyle, 0L, ButtonTypeScale.nuFontSize, gammaFont, null, 0L, ButtonTypeScale.nuLineHeight, null, null, 16646137);
        long xiFontSize = ButtonTypeScale.xiFontSize;
        long xiLineHeight = ButtonTypeScale.xiLineHeight;
        // xi is the only style built with ButtonFonts.beta.
        xi = TextStyle.a(textStyle, 0L, xiFontSize, ButtonFonts.beta, null, 0L, xiLineHeight, null, null, 16646137);
        omicron = TextStyle.a(textStyle, 0L, ButtonTypeScale.omicronFontSize, epsilonFont, null, 0L, ButtonTypeScale.omicronLineHeight, null, null, 16646137);
    }
}

/*
 * Builds seventeen shared label text styles in the static initializer from one base style, the
 * size and line-height pairs with matching names in LabelTypeScale, and four font fields. Fields
 * are final and set once, so the initializer must finish before any style is used.
 */
package unnamed;

public abstract class LabelTextStyles {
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
    public static final TextStyle pi;
    public static final TextStyle rho;

    static {
        // Most styles copy the base style with a font size, font and line height; the last ones keep the base line height.
        TextStyle textStyle = LabelTextDefaults.base;
        long j2 = LabelTypeScale.alphaFontSize;
        long j3 = LabelTypeScale.alphaLineHeight;
        // The .gamma font serves alpha, beta, gamma, delta, pi and rho.
        TextStyleDefault textStyleDefault = TheSansFontFamilies.gamma;
        // The styles alpha through omicron all pass the same fixed arguments: 0L in the second and
        // fifth positions, nulls elsewhere and 16646137 last.
        alpha = TextStyle.a(textStyle, 0L, j2, textStyleDefault, null, 0L, j3, null, null, 16646137);
        long j4 = LabelTypeScale.betaLineHeight;
        // Each style takes the size and line height with its own Greek name, for example beta uses
        // betaFontSize and betaLineHeight, so reusing another name's pair would make two styles
        // share metrics.
        beta = TextStyle.a(textStyle, 0L, LabelTypeScale.betaFontSize, textStyleDefault, null, 0L, j4, null, null, 16646137);
        long j5 = LabelTypeScale.gammaLineHeight;
        gamma = TextStyle.a(textStyle, 0L, LabelTypeScale.gammaFontSize, textStyleDefault, null, 0L, j5, null, null, 16646137);
        long j6 = LabelTypeScale.deltaLineHeight;
        delta = TextStyle.a(textStyle, 0L, LabelTypeScale.deltaFontSize, textStyleDefault, null, 0L, j6, null, null, 16646137);
        long j7 = LabelTypeScale.epsilonLineHeight;
        long j8 = LabelTypeScale.epsilonFontSize;
        // The .beta font serves epsilon, zeta, omicron and the final call below.
        TextStyleDefault textStyleDefault2 = TheSansFontFamilies.beta;
        epsilon = TextStyle.a(textStyle, 0L, j8, textStyleDefault2, null, 0L, j7, null, null, 16646137);
        long j9 = LabelTypeScale.zetaLineHeight;
        zeta = TextStyle.a(textStyle, 0L, LabelTypeScale.zetaFontSize, textStyleDefault2, null, 0L, j9, null, null, 16646137);
        long j10 = LabelTypeScale.etaLineHeight;
        long j11 = LabelTypeScale.etaFontSize;
        // The .epsilon font serves eta, theta, iota and nu; nu is placed among the zeta-font
        // styles but uses this font.
        TextStyleDefault textStyleDefault3 = TheSansFontFamilies.epsilon;
        eta = TextStyle.a(textStyle, 0L, j11, textStyleDefault3, null, 0L, j10, null, null, 16646137);
        long j12 = LabelTypeScale.thetaLineHeight;
        theta = TextStyle.a(textStyle, 0L, LabelTypeScale.thetaFontSize, textStyleDefault3, null, 0L, j12, null, null, 16646137);
        long j13 = LabelTypeScale.iotaLineHeight;
        iota = TextStyle.a(textStyle, 0L, LabelTypeScale.iotaFontSize, textStyleDefault3, null, 0L, j13, null, null, 16646137);
        long j14 = LabelTypeScale.kappaLineHeight;
        long j15 = LabelTypeScale.kappaFontSize;
        // The .zeta font serves kappa, lambda, mu and xi.
        TextStyleDefault textStyleDefault4 = TheSansFontFamilies.zeta;
        kappa = TextStyle.a(textStyle, 0L, j15, textStyleDefault4, null, 0L, j14, null, null, 16646137);
        long j16 = LabelTypeScale.lambdaLineHeight;
        lambda = TextStyle.a(textStyle, 0L, LabelTypeScale.lambdaFontSize, textStyleDefault4, null, 0L, j16, null, null, 16646137);
        long j17 = LabelTypeScale.muLineHeight;
        mu = TextStyle.a(textStyle, 0L, LabelTypeScale.muFontSize, textStyleDefault4, null, 0L, j17, null, null, 16646137);
        long j18 = LabelTypeScale.nuLineHeight;
        nu = TextStyle.a(textStyle, 0L, LabelTypeScale.nuFontSize, textStyleDefault3, null, 0L, j18, null, null, 16646137);
        long j19 = LabelTypeScale.xiLineHeight;
        xi = TextStyle.a(textStyle, 0L, LabelTypeScale.xiFontSize, textStyleDefault4, null, 0L, j19, null, null, 16646137);
        long j20 = LabelTypeScale.omicronLineHeight;
        omicron = TextStyle.a(textStyle, 0L, LabelTypeScale.omicronFontSize, textStyleDefault2, null, 0L, j20, null, null, 16646137);
        // pi and rho pass 0L where the others pass a line height and end with 16777209 instead of
        // 16646137, so only their size comes from LabelTypeScale.
        pi = TextStyle.a(textStyle, 0L, LabelTypeScale.piFontSize, textStyleDefault, null, 0L, 0L, null, null, 16777209);
        rho = TextStyle.a(textStyle, 0L, LabelTypeScale.rhoFontSize, textStyleDefault, null, 0L, 0L, null, null, 16777209);
        TextStyle.a(textStyle, 0L, 0L, textStyleDefault2, null, 0L, 0L, null, null, 16777211);
    }
}

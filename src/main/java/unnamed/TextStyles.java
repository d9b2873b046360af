package unnamed;

/**
 * Named text styles. Each one is derived from BaseStyles.defaultStyle and overrides only the size,
 * weight and, for most styles, the colour token.
 */
public abstract class TextStyles {
    public static final TextStyle2 bodyLarge;
    public static final TextStyle2 bodyMedium;
    public static final TextStyle2 bodySmall;
    public static final TextStyle2 buttonText;
    public static final TextStyle2 captionText;
    public static final TextStyle2 errorText;
    public static final TextStyle2 headline;
    public static final TextStyle2 helperText;
    public static final TextStyle2 labelLarge;
    public static final TextStyle2 labelMedium;
    public static final TextStyle2 labelSmall;
    public static final TextStyle2 linkText;
    public static final TextStyle2 overline;
    public static final TextStyle2 subheadline;
    public static final TextStyle2 titleLarge;
    public static final TextStyle2 titleMedium;
    public static final TextStyle2 titleSmall;

    static {
        // BaseStyles.defaultStyle must already be initialised here, because every field below is
        // built from it.
        TextStyle2 textStyle2 = BaseStyles.defaultStyle;
        // Apart from the size, weight and colour token, the arguments are identical in every row
        // down to linkText. Keep new styles in this same form.
        headline = TextStyle2.create(textStyle2, 0L, TextTokens.headlineSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.headlineColor, null, null, 16646137);
        subheadline = TextStyle2.create(textStyle2, 0L, TextTokens.subheadlineSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.subheadlineColor, null, null, 16646137);
        titleLarge = TextStyle2.create(textStyle2, 0L, TextTokens.titleLargeSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.titleLargeColor, null, null, 16646137);
        titleMedium = TextStyle2.create(textStyle2, 0L, TextTokens.titleMediumSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.titleMediumColor, null, null, 16646137);
        titleSmall = TextStyle2.create(textStyle2, 0L, TextTokens.titleSmallSize, TheSansFontFamilies.semiBoldWeight, null, 0L, TextTokens.titleSmallColor, null, null, 16646137);
        bodyLarge = TextStyle2.create(textStyle2, 0L, TextTokens.bodyLargeSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.bodyLargeColor, null, null, 16646137);
        bodyMedium = TextStyle2.create(textStyle2, 0L, TextTokens.bodyMediumSize, TheSansFontFamilies.semiBoldWeight, null, 0L, TextTokens.bodyMediumColor, null, null, 16646137);
        bodySmall = TextStyle2.create(textStyle2, 0L, TextTokens.bodySmallSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.bodySmallColor, null, null, 16646137);
        labelLarge = TextStyle2.create(textStyle2, 0L, TextTokens.labelLargeSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.labelLargeColor, null, null, 16646137);
        labelMedium = TextStyle2.create(textStyle2, 0L, TextTokens.labelMediumSize, TheSansFontFamilies.semiBoldWeight, null, 0L, TextTokens.labelMediumColor, null, null, 16646137);
        labelSmall = TextStyle2.create(textStyle2, 0L, TextTokens.labelSmallSize, TheSansFontFamilies.semiBoldWeight, null, 0L, TextTokens.labelSmallColor, null, null, 16646137);
        captionText = TextStyle2.create(textStyle2, 0L, TextTokens.captionTextSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.captionTextColor, null, null, 16646137);
        overline = TextStyle2.create(textStyle2, 0L, TextTokens.overlineSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.overlineColor, null, null, 16646137);
        // buttonText is the only style in this file that uses defaultWeight.
        buttonText = TextStyle2.create(textStyle2, 0L, TextTokens.buttonTextSize, TheSansFontFamilies.defaultWeight, null, 0L, TextTokens.buttonTextColor, null, null, 16646137);
        linkText = TextStyle2.create(textStyle2, 0L, TextTokens.linkTextSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.linkTextColor, null, null, 16646137);
        // errorText and helperText pass 0L in the colour position and a different final argument,
        // so they take no colour token.
        errorText = TextStyle2.create(textStyle2, 0L, TextTokens.errorTextSize, TheSansFontFamilies.mediumWeight, null, 0L, 0L, null, null, 16777209);
        helperText = TextStyle2.create(textStyle2, 0L, TextTokens.helperTextSize, TheSansFontFamilies.mediumWeight, null, 0L, 0L, null, null, 16777209);
        TextStyle2.create(textStyle2, 0L, 0L, TheSansFontFamilies.boldWeight, null, 0L, 0L, null, null, 16777211);
    }
}

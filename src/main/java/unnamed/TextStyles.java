/*
 * Builds a fixed set of Compose text styles once, when the class is first used. Each style is
 * derived from BaseStyles.defaultStyle through TextStyle.create, with a size from TextTokens and a
 * weight from TheSansFontFamilies. Most styles also take a color token from TextTokens, but
 * errorText and helperText pass 0L in that place and a different final argument. The fields are
 * static and final, so every caller shares the same instances.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

public abstract class TextStyles {
    public static final TextStyle bodyLarge;
    public static final TextStyle bodyMedium;
    public static final TextStyle bodySmall;
    public static final TextStyle buttonText;
    public static final TextStyle captionText;
    public static final TextStyle errorText;
    public static final TextStyle headline;
    public static final TextStyle helperText;
    public static final TextStyle labelLarge;
    public static final TextStyle labelMedium;
    public static final TextStyle labelSmall;
    public static final TextStyle linkText;
    public static final TextStyle overline;
    public static final TextStyle subheadline;
    public static final TextStyle titleLarge;
    public static final TextStyle titleMedium;
    public static final TextStyle titleSmall;

    static {
        // Every style starts from this base, so a change to BaseStyles.defaultStyle reaches all of
        // them.
        TextStyle textStyle2 = BaseStyles.defaultStyle;
        // Every colored style below passes its arguments in this same order, with the same final
        // int 16646137; only the size, weight and color tokens vary.
        headline = TextStyle.create(textStyle2, 0L, TextTokens.headlineSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.headlineColor, null, null, 16646137);
        subheadline = TextStyle.create(textStyle2, 0L, TextTokens.subheadlineSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.subheadlineColor, null, null, 16646137);
        titleLarge = TextStyle.create(textStyle2, 0L, TextTokens.titleLargeSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.titleLargeColor, null, null, 16646137);
        titleMedium = TextStyle.create(textStyle2, 0L, TextTokens.titleMediumSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.titleMediumColor, null, null, 16646137);
        titleSmall = TextStyle.create(textStyle2, 0L, TextTokens.titleSmallSize, TheSansFontFamilies.semiBoldWeight, null, 0L, TextTokens.titleSmallColor, null, null, 16646137);
        bodyLarge = TextStyle.create(textStyle2, 0L, TextTokens.bodyLargeSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.bodyLargeColor, null, null, 16646137);
        bodyMedium = TextStyle.create(textStyle2, 0L, TextTokens.bodyMediumSize, TheSansFontFamilies.semiBoldWeight, null, 0L, TextTokens.bodyMediumColor, null, null, 16646137);
        bodySmall = TextStyle.create(textStyle2, 0L, TextTokens.bodySmallSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.bodySmallColor, null, null, 16646137);
        labelLarge = TextStyle.create(textStyle2, 0L, TextTokens.labelLargeSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.labelLargeColor, null, null, 16646137);
        labelMedium = TextStyle.create(textStyle2, 0L, TextTokens.labelMediumSize, TheSansFontFamilies.semiBoldWeight, null, 0L, TextTokens.labelMediumColor, null, null, 16646137);
        labelSmall = TextStyle.create(textStyle2, 0L, TextTokens.labelSmallSize, TheSansFontFamilies.semiBoldWeight, null, 0L, TextTokens.labelSmallColor, null, null, 16646137);
        captionText = TextStyle.create(textStyle2, 0L, TextTokens.captionTextSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.captionTextColor, null, null, 16646137);
        overline = TextStyle.create(textStyle2, 0L, TextTokens.overlineSize, TheSansFontFamilies.plainWeight, null, 0L, TextTokens.overlineColor, null, null, 16646137);
        // buttonText is the only style here that uses defaultWeight.
        buttonText = TextStyle.create(textStyle2, 0L, TextTokens.buttonTextSize, TheSansFontFamilies.defaultWeight, null, 0L, TextTokens.buttonTextColor, null, null, 16646137);
        linkText = TextStyle.create(textStyle2, 0L, TextTokens.linkTextSize, TheSansFontFamilies.boldWeight, null, 0L, TextTokens.linkTextColor, null, null, 16646137);
        // errorText and helperText pass 0L where the other styles pass a color token, and 16777209
        // as the final argument where the others pass 16646137.
        errorText = TextStyle.create(textStyle2, 0L, TextTokens.errorTextSize, TheSansFontFamilies.mediumWeight, null, 0L, 0L, null, null, 16777209);
        helperText = TextStyle.create(textStyle2, 0L, TextTokens.helperTextSize, TheSansFontFamilies.mediumWeight, null, 0L, 0L, null, null, 16777209);
        TextStyle.create(textStyle2, 0L, 0L, TheSansFontFamilies.boldWeight, null, 0L, 0L, null, null, 16777211);
    }
}
